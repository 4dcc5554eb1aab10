package app.sam

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver as SamResolver
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNullableValues as b_2
import kotlin.reflect.jvm.internal.impl.types.SimpleType as j0_2

class SamResolverHolder(
    storageManager: StorageManager,
    val resolvers: Iterable<Any>
): SamResolver {
    /**
     * Created once per holder from the given storage manager; keys are class descriptors.
     */
    val typeCache: b_2<ClassDescriptor, j0_2> =
        storageManager.createCacheWithNullableValues()


}
