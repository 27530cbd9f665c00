package d;

/** An ECP request to a device's base URL (http://ip:8060): its method and path. */
public abstract class ApiRequest {
    public final String url;
    public final int classId;

    public ApiRequest(String url, int classId) {
        this.url = url;
        this.classId = classId;
    }

    public abstract String getMethod();

    public abstract String getPath();
}
