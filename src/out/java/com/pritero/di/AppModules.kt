/*
 * Picks the type projection used when a type parameter is erased to its upper bound in Kotlin
 * reflection's handling of Java types. Attributes that are not Java attributes always get an out
 * projection of the bound. Java attributes that are not raw are first forced to inflexible. Their
 * flexibility then decides the result: a flexible lower bound keeps the bound invariant. The other
 * cases choose by the parameter's declared variance and by whether the bound's constructor has
 * parameters.
 */
package com.pritero.di

import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.builtIns
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionBase
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance

object AppModules {
    @JvmStatic
    fun computeProjection(
        descriptor: TypeParameterDescriptor,
        typeAttr: ErasureTypeAttributes,
        typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
        erasedUpperBound: KotlinType
    ): TypeProjectionBase {
        if(typeAttr !is JavaTypeAttributes){
            return TypeProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE)
        }

        // Only raw types keep their own flexibility, so the FLEXIBLE_LOWER_BOUND branch below is
        // reached only for raw types.
        val attr = if (!typeAttr.isRaw) {
            typeAttr.copy(flexibility = JavaTypeFlexibility.INFLEXIBLE, isRaw = false)
        } else {
            typeAttr
        }

        when (attr.flexibility) {
            JavaTypeFlexibility.INFLEXIBLE, JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND -> {
                // A parameter that cannot appear in out position, such as one declared in, gets an
                // invariant Nothing.
                return if (!descriptor.variance.allowsOutPosition) {
                    TypeProjectionImpl(
                        descriptor.builtIns.nothingType,
                        Variance.INVARIANT
                    )
                } else if (erasedUpperBound.constructor.parameters.isNotEmpty()) {
                    // A bound whose constructor has type parameters becomes an out projection of
                    // that bound; a bound without them falls through to a star projection of the
                    // parameter.
                    TypeProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE)
                } else {
                    TypeUtils.makeStarProjection(descriptor, attr)
                }
            }
            JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND -> return TypeProjectionImpl(
                erasedUpperBound,
                Variance.INVARIANT
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
