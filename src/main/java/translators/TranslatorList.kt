package translators

import kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator

/**
 * This class serves as a container for storing a list of [TypeAttributeTranslator] instances.
 * 
 * @param translators The initial list of translator instances.
 */
class TranslatorList(translators: List<TypeAttributeTranslator>) {
  /**
   * A list containing the translator instances managed by this class.
   */
  val translators: List<TypeAttributeTranslator> = translators
}
