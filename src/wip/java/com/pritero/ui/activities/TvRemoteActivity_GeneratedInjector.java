package com.pritero.ui.activities;

/**
 * Declares no members; the default inject() branch casts the component to it.
 */
public interface TvRemoteActivity_GeneratedInjector {
}
