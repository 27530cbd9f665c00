/*
 * Maps each named string entry of the mjpeg streaming module to an integer identifier, held in
 * public static fields that callers read as lookup keys, for example for error messages, PIN
 * prompts or stream controls. The fields are declared without initial values, and all of them
 * receive their numbers in one static block when the class is first initialized.
 */
package info.garbetia.screenstream.mjpeg;

/**
 * Being abstract, the class cannot be instantiated directly and serves only as a holder of static
 * fields.
 */
public abstract class R$string {
  /**
   * Not final, so any code may reassign it, and readers see the last stored value.
   */
  public static int mjpeg_error_invalid_media_projection;

  public static int mjpeg_error_ip_address_not_found;

  public static int mjpeg_error_notification_permission_required;

  public static int mjpeg_error_port_in_use;

  public static int mjpeg_error_unspecified;

  public static int mjpeg_html_address_blocked;

  public static int mjpeg_html_enter_pin;

  public static int mjpeg_html_error_unspecified;

  public static int mjpeg_html_stream_connecting;

  public static int mjpeg_html_stream_require_pin;

  public static int mjpeg_html_submit_pin;

  public static int mjpeg_html_wrong_pin;

  public static int mjpeg_slow_client_connection;

  public static int mjpeg_start_image_text;

  public static int mjpeg_stream_cast_permission_required;

  public static int mjpeg_stream_cast_permission_required_title;

  public static int mjpeg_stream_mode;

  public static int mjpeg_stream_mode_description;

  public static int mjpeg_stream_mode_details;

  public static int mjpeg_stream_no_address;

  public static int mjpeg_stream_start;

  public static int mjpeg_stream_stop;

  static {
    // The numbers have gaps, so look each one up by field name rather than computing it from a
    // neighbour.
    mjpeg_error_invalid_media_projection = 2132083270;
    mjpeg_error_ip_address_not_found = 2132083271;
    mjpeg_error_notification_permission_required = 2132083272;
    mjpeg_error_port_in_use = 2132083274;
    mjpeg_error_unspecified = 2132083276;
    mjpeg_html_address_blocked = 2132083277;
    mjpeg_html_enter_pin = 2132083278;
    mjpeg_html_error_unspecified = 2132083279;
    mjpeg_html_stream_connecting = 2132083280;
    mjpeg_html_stream_require_pin = 2132083281;
    mjpeg_html_submit_pin = 2132083282;
    mjpeg_html_wrong_pin = 2132083283;
    mjpeg_slow_client_connection = 2132083361;
    mjpeg_start_image_text = 2132083362;
    mjpeg_stream_cast_permission_required = 2132083363;
    mjpeg_stream_cast_permission_required_title = 2132083364;
    mjpeg_stream_mode = 2132083376;
    mjpeg_stream_mode_description = 2132083377;
    mjpeg_stream_mode_details = 2132083378;
    mjpeg_stream_no_address = 2132083379;
    mjpeg_stream_start = 2132083384;
    mjpeg_stream_stop = 2132083385;
  }
}
