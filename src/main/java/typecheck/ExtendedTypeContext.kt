/*
 * Names TypeContext under another type and adds no members.
 */
package typecheck

interface ExtendedTypeContext : TypeContext
