package com.pritero.ui.activities.cast;

/** Generated injector for {@link com.pritero.ui.activities.cast.ExpandedControlsActivity} */
public interface ExpandedControlsActivity_GeneratedInjector {

}
