/*
 * Holds the parsed library and license lists and builds them from JSON. withJson stores the raw
 * text, then build parses it, sorts the libraries by name ignoring case and wraps both results in
 * immutable collections. withJson must be called before build, because build fails when no JSON
 * has been stored.
 */
package adhandler.aboutlibs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.util.parseData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import java.util.Locale

/**
 * The serial name makes this class read and write under the Libs type name rather than its own.
 */
@Serializable
@SerialName("com.mikepenz.aboutlibraries.Libs")
data class AboutLibs(
  val libraries: ImmutableList<Library>,
  val licenses: ImmutableSet<License>
) {
  override fun toString(): String = "Libs(libraries=$libraries, licenses=$licenses)"

  /**
   * Builds an [AboutLibs] instance from JSON data, with the libraries sorted by name.
   */
  class AboutLibsBuilder {

	private var jsonData: String? = null

	/**
	 * Directly supply the JSON data to load
	 */
	fun withJson(stringData: String): AboutLibsBuilder {
	  this.jsonData = stringData
	  return this
	}

	/**
	 * Try to build the Libs information from the supplied data
	 */
	fun build(): AboutLibs {
	  // Throws IllegalStateException with this message when withJson was never called.
	  checkNotNull(jsonData) { "Please provide the required library data via the available APIs.\n" +
		  "Depending on the platform this can be done for example via `LibsBuilder().withJson()`.\n" +
		  "For Android there exists an `LibsBuilder.withContext()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\n" +
		  "When using compose or other parent modules, please check their corresponding APIs."
	  }

	  val result = parseData(jsonData!!)
	  val libraries = result.libraries
	  val licenses = result.licenses

	  return AboutLibs(
		libraries = libraries.sortedWith(LibraryNameComparator()).toImmutableList(),
		licenses = licenses.toImmutableSet()
	  )
	}

	class LibraryNameComparator : Comparator<Library> {
	  override fun compare(o1: Library, o2: Library): Int {
		// Lowercasing with Locale.ROOT gives the same order on every device locale. For example,
		// okhttp sorts before Retrofit here, while a plain comparison would put the uppercase R
		// first.
		val a = o1.name.lowercase(Locale.ROOT)
		val b = o2.name.lowercase(Locale.ROOT)
		return compareValues(a, b)
	  }
	}
  }
}
