/*
 * Empty interface that declares no methods, so implementing it adds no members.
 */
package com.pritero.ui.fragments.cast.audios;

public interface AudioFolderContentFragment_GeneratedInjector {}
