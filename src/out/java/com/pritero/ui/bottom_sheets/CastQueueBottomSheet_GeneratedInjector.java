/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.pritero.ui.bottom_sheets;

public interface CastQueueBottomSheet_GeneratedInjector {
}
