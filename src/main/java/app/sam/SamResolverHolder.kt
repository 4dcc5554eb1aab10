/*
 * Implements SamConversionResolver by holding a collection of resolver objects and a
 * storage-managed cache that maps class descriptors to simple types, where a cached value may be
 * null.
 */
package app.sam

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNullableValues
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class SamResolverHolder(
    storageManager: StorageManager,
    val resolvers: Iterable<Any>
): SamConversionResolver {
    val typeCache: CacheWithNullableValues<ClassDescriptor, SimpleType> =
        storageManager.createCacheWithNullableValues()


}
