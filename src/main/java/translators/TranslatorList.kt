package translators

import kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator as v0_2

/**
 * This class serves as a container for storing a list of [v0_2] instances.
 * 
 * @param translators The initial list of translator instances.
 */
class TranslatorList(translators: List<v0_2>) {
  /**
   * A list containing the translator instances managed by this class.
   */
  val translators: List<v0_2> = translators
}
