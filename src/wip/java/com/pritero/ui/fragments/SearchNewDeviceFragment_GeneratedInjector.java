package com.pritero.ui.fragments;

/**
 * Marker type that the component is cast to before it is cast to FragmentCImpl.
 */
public interface SearchNewDeviceFragment_GeneratedInjector {
}
