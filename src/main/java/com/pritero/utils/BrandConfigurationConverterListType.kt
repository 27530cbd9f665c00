/*
 * Gson type token that describes List<Any>, for generic deserialization.
 */
package com.pritero.utils

import com.google.gson.reflect.TypeToken

class BrandConfigurationConverterListType : TypeToken<List<Any>>()
