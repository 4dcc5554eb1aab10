/*
 * Gives kotlin-reflect's internal type-system marker interfaces the model names that TypeContext
 * code is written against. A typealias adds no new type, so any marker value passes wherever its
 * model name is asked for, and the reverse. Changing an alias's target changes the type at every
 * use at once.
 */
package typecheck

import kotlin.reflect.jvm.internal.impl.types.RawType
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker

// The type models of TypeContext are kotlin-reflect's type-system markers.
typealias TypeModel = KotlinTypeMarker
typealias SimpleTypeModel = SimpleTypeMarker
typealias TypeConstructorModel = TypeConstructorMarker
typealias TypeArgumentModel = TypeArgumentMarker
typealias TypeArgumentListModel = TypeArgumentListMarker
typealias FlexibleTypeModel = FlexibleTypeMarker
typealias DefinitelyNotNullTypeModel = DefinitelyNotNullTypeMarker
typealias CapturedTypeConstructorModel = CapturedTypeConstructorMarker
typealias CapturedTypeModel = CapturedTypeMarker
typealias TypeParameterModel = TypeParameterMarker
typealias DynamicTypeModel = DynamicTypeMarker
/**
 * This is the only alias taken from the types package rather than types.model.
 */
typealias RawTypeModel = RawType
