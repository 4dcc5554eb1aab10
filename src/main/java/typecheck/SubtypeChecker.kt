/*
 * Declares one subtype test between two simple type models.
 */
package typecheck

interface SubtypeChecker {
  fun isSubtype(subType: SimpleTypeModel, superType: SimpleTypeModel): Boolean
}
