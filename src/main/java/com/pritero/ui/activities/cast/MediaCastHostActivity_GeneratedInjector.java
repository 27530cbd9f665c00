package com.pritero.ui.activities.cast;

/** Generated injector for {@link com.pritero.ui.activities.cast.MediaCastHostActivity} */
public interface MediaCastHostActivity_GeneratedInjector {

}
