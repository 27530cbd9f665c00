/*
 * Empty interface that declares no methods, so implementing it adds no members.
 */
package com.pritero.ui.fragments.cast.photos;

public interface PhotoFolderContentFragment_GeneratedInjector {}
