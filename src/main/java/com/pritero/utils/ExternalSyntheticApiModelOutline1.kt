/*
 * An abstract class with no members and no behaviour of its own.
 */
package com.pritero.utils

abstract class ExternalSyntheticApiModelOutline1
