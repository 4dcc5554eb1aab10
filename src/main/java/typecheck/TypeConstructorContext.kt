/*
 * Marks a type as a TypeConstructorModel and adds no members.
 */
package typecheck

interface TypeConstructorContext : TypeConstructorModel
