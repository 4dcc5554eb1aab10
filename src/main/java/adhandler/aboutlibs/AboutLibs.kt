package adhandler.aboutlibs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import qb.c_2
import qb.d_2
import qb.f
import qb.g
import w8.g_2
import java.util.Locale

@Serializable
@SerialName("com.mikepenz.aboutlibraries.Libs")
data class AboutLibs(
  val libraries: c_2<u8.c_2>,
  val licenses: d_2<u8.d_2>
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
	  // Each call replaces any JSON supplied earlier.
	  this.jsonData = stringData
	  return this
	}

	/**
	 * Try to build the Libs information from the supplied data
	 */
	fun build(): AboutLibs {
	  // Fails with IllegalStateException if withJson was never called.
	  checkNotNull(jsonData) { "Please provide the required library data via the available APIs.\n" +
		  "Depending on the platform this can be done for example via `LibsBuilder().withJson()`.\n" +
		  "For Android there exists an `LibsBuilder.withContext()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\n" +
		  "When using compose or other parent modules, please check their corresponding APIs."
	  }

	  val result = g_2.f(jsonData!!)
	  val libraries = result.a()
	  val licenses = result.b()

	  return AboutLibs(
		libraries = libraries.sortedWith(LibraryNameComparator()).f(),
		licenses = licenses.g()
	  )
	}

	/**
	 * Compares names lowercased with Locale.ROOT, so the order ignores case and does not depend on
	 * the device locale.
	 */
	class LibraryNameComparator : Comparator<u8.c_2> {
	  override fun compare(o1: u8.c_2, o2: u8.c_2): Int {
		val a = o1.g().lowercase(Locale.ROOT)
		val b = o2.g().lowercase(Locale.ROOT)
		return compareValues(a, b)
	  }
	}
  }
}
