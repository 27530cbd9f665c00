package com.pritero.ui.activities;

/**
 * Declares no members; inject() casts the component to it, then to ActivityCImpl.
 */
public interface LocalizationActivity_GeneratedInjector {
}
