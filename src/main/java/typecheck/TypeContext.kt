/*
 * Declares, as member extension functions on the type model interfaces, the queries and
 * conversions a type checker needs: kind tests, casts to narrower models, nullability changes,
 * argument and parameter access, and supertype lookup. Inside an implementation, or a with-scope
 * of one, these read as calls on the models themselves, such as type.isError(). Through
 * SubtypeChecker it also requires isSubtype.
 */
package typecheck

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/**
 * Operations on the type models used by the type checker.
 */
interface TypeContext : SubtypeChecker {

  fun TypeArgumentListModel.size(): Int

  /**
   * The as-functions return nullable results, so a caller must handle null before using the
   * narrower model.
   */
  fun FlexibleTypeModel.asRawType(): RawTypeModel?

  fun TypeModel.asSimpleType(): SimpleTypeModel?

  fun SimpleTypeModel.isStubType(): Boolean

  fun SimpleTypeModel.asDefinitelyNotNullType(): DefinitelyNotNullTypeModel?

  fun TypeModel.isError(): Boolean

  fun TypeModel.isUninferredParameter(): Boolean

  fun CapturedTypeConstructorModel.projection(): TypeArgumentModel

  fun TypeConstructorModel.supertypes(): Collection<TypeModel>

  fun CapturedTypeModel.isProjectionNotNull(): Boolean

  fun SimpleTypeModel.isStubTypeForVariableInSubtyping(): Boolean

  fun SimpleTypeModel.isStubTypeForBuilderInference(): Boolean

  fun TypeModel.asTypeArgument(): TypeArgumentModel

  fun SimpleTypeModel.isSingleClassifierType(): Boolean

  fun SimpleTypeModel.originalIfDefinitelyNotNull(): SimpleTypeModel

  /**
   * Takes a CaptureStatus from the reflection library's model package and may return null.
   */
  fun SimpleTypeModel.captureFromArguments(status: CaptureStatus): SimpleTypeModel?

  fun TypeModel.isDynamic(): Boolean

  fun TypeModel.isFlexible(): Boolean

  /**
   * Returns a nullable list, so null and an empty list are distinct results for callers.
   */
  fun fastCorrespondingSupertypes(type: SimpleTypeModel, constructor: TypeConstructorModel): List<SimpleTypeModel>?

  fun CapturedTypeModel.lowerType(): TypeModel?

  fun TypeModel.isNullableType(): Boolean

  fun TypeConstructorModel.isDenotable(): Boolean

  fun TypeConstructorModel.getTypeParameterClassifier(): TypeParameterModel?

  fun CapturedTypeModel.captureStatus(): CaptureStatus

  /**
   * Index-based access, paired with size() declared above.
   */
  fun TypeArgumentListModel.get(index: Int): TypeArgumentModel

  fun TypeConstructorModel.isIntersection(): Boolean

  fun SimpleTypeModel.isMarkedNullable(): Boolean

  fun TypeModel.hasFlexibleNullability(): Boolean

  /**
   * There are three typeConstructor overloads, and Kotlin picks the one for the most specific
   * static receiver, so a CapturedTypeModel gets a CapturedTypeConstructorModel.
   */
  fun SimpleTypeModel.typeConstructor(): TypeConstructorModel

  fun TypeModel.withNullability(nullable: Boolean): TypeModel

  /**
   * Overloads the TypeModel version so that a SimpleTypeModel receiver keeps its static type
   * without a cast.
   */
  fun SimpleTypeModel.withNullability(nullable: Boolean): SimpleTypeModel

  fun FlexibleTypeModel.upperBound(): SimpleTypeModel

  fun TypeArgumentModel.getType(): TypeModel

  fun TypeModel.lowerBoundIfFlexible(): SimpleTypeModel

  /**
   * Returns the supertypes policy type nested in TypeCheckerState from the reflection library's
   * internal types package.
   */
  fun substitutionSupertypePolicy(type: SimpleTypeModel): TypeCheckerState.SupertypesPolicy

  fun FlexibleTypeModel.lowerBound(): SimpleTypeModel

  fun TypeModel.getArgument(index: Int): TypeArgumentModel

  fun SimpleTypeModel.asCapturedType(): CapturedTypeModel?

  fun CapturedTypeModel.isOldCapturedType(): Boolean

  fun TypeParameterModel.getVariance(): TypeVariance

  fun SimpleTypeModel.possibleIntegerTypes(): Collection<TypeModel>

  fun SimpleTypeModel.asArgumentList(): TypeArgumentListModel

  fun SimpleTypeModel.isPrimitiveType(): Boolean

  fun TypeConstructorModel.isClassTypeConstructor(): Boolean

  fun TypeConstructorModel.getParameter(index: Int): TypeParameterModel

  fun TypeConstructorModel.isIntegerLiteralTypeConstructor(): Boolean

  fun intersectTypes(types: List<TypeModel>): TypeModel

  fun TypeConstructorModel.isAnyConstructor(): Boolean

  fun TypeModel.getArguments(): List<TypeArgumentModel>

  fun TypeModel.argumentsCount(): Int

  fun TypeConstructorModel.isNothingConstructor(): Boolean

  fun SimpleTypeModel.isClassType(): Boolean

  fun TypeModel.isDefinitelyNotNullType(): Boolean

  fun TypeConstructorModel.isCommonFinalClassConstructor(): Boolean

  fun TypeModel.makeDefinitelyNotNullOrNotNull(): TypeModel

  fun isEqualTypeConstructors(first: TypeConstructorModel, second: TypeConstructorModel): Boolean

  fun CapturedTypeModel.typeConstructor(): CapturedTypeConstructorModel

  fun DefinitelyNotNullTypeModel.original(): SimpleTypeModel

  fun TypeModel.asFlexibleType(): FlexibleTypeModel?

  fun TypeModel.upperBoundIfFlexible(): SimpleTypeModel

  fun TypeArgumentModel.isStarProjection(): Boolean

  fun FlexibleTypeModel.asDynamicType(): DynamicTypeModel?

  fun TypeConstructorModel.getParameters(): List<TypeParameterModel>

  fun TypeModel.isCapturedType(): Boolean

  fun TypeModel.isNothing(): Boolean

  fun SimpleTypeModel.getArgument(index: Int): TypeArgumentModel

  fun TypeModel.isTypeVariableType(): Boolean

  fun TypeParameterModel.hasRecursiveBounds(selfConstructor: TypeConstructorModel): Boolean

  fun TypeParameterModel.getUpperBounds(): List<TypeModel>

  /**
   * Overloads getVariance for TypeArgumentModel. Both versions return TypeVariance, which
   * VarianceMapper produces from Variance.
   */
  fun TypeArgumentModel.getVariance(): TypeVariance

  fun TypeModel.typeConstructor(): TypeConstructorModel

  /**
   * The receiver is TypeConstructorContext, not TypeConstructorModel, so this can be called only
   * on constructors of that subtype.
   */
  fun TypeConstructorContext.typeParameter(): TypeParameterModel?

  fun TypeConstructorModel.parametersCount(): Int
}
