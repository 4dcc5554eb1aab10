/*
 * Opens the AboutLibraries license screen with a custom library list. It reads the libraries
 * detected for this Context and looks up OFL 1.1 and Apache 2.0 licenses among them. It then
 * builds two generic entries that carry those licenses and puts them ahead of the detected
 * libraries. showLicenses is the shortcut that uses the default title resource, while
 * showLicensesWithTitle does the work and starts the screen with search, license dialog, license
 * text and versions enabled.
 */
package ads

import android.content.Context
import android.util.Log
import androidx.annotation.StringRes
import com.github.cyvirel.utils.R
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.util.withContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

object LicenseDialogHelper {

    fun Context.showLicenses() {
        showLicensesWithTitle(R.string.adh_licenses)
    }

    fun Context.showLicensesWithTitle(@StringRes titleId: Int) {

        val finalLibs: MutableList<Library> = mutableListOf()
        // Stays empty and is passed to Libs as its license set.
        val fontItemList = persistentSetOf<License>()

        // Reads the library metadata available through this Context, and detectedLibs supplies
        // both the license lookup and the libraries appended later.
        val libsBuilder = Libs.Builder().withContext(this)
        val detectedLibs = libsBuilder.build()

        val ofl11 = detectedLibs.licenses.firstOrNull { license ->
            when (license.spdxId) {
                "OFL-1.1" -> true
                "OFL-1.1-RFN" -> true
                "OFL-1.1-no-RFN" -> true
                else -> false
            }
        } ?: License(
            "SIL Open Font License 1.1",
            "https://opensource.org/licenses/OFL-1.1",
            null,
            null,
            null,
            ""
        )

        // Runs the same lookup for Apache-2.0 only, with a license built in code when no detected
        // license carries that id.
        val apache2 = detectedLibs.licenses.firstOrNull { license -> when (license.spdxId) { "Apache-2.0" -> true
            else -> false }
        } ?: License(
            "Apache License 2.0",
            "https://www.apache.org/licenses/LICENSE-2.0",
            null,
            null,
            null,
            "Apache-2.0"
        )

        // Placeholder entries listed ahead of the detected libraries
        val genericFont = Library(
            "generic_ofl_font",
            "1.0.0",
            "Font Licenses OFL",
            "This is a generic font licensed under the SIL Open Font License (OFL).",
            null,
            persistentListOf(),
            null,
            null,
            persistentSetOf(ofl11),
            persistentSetOf()
        )

        // Builds the second generic entry, tied to the Apache license resolved above.
        val apache2lib = Library(
            "generic_apache_license",
            "1.0.0",
            "Font Licenses Apache 2.0",
            "This is a generic library licensed under the Apache License 2.0.",
            null,
            persistentListOf(),
            null,
            null,
            persistentSetOf(apache2),
            persistentSetOf()
        )

        // Sets the order in finalLibs: the two generic entries come first, then the detected
        // libraries in the order the builder returned them.
        finalLibs.add(genericFont)
        finalLibs.add(apache2lib)
        Log.d("TTT", detectedLibs.libraries.size.toString())
        finalLibs.addAll(detectedLibs.libraries)

        // Wraps the combined list in an immutable Libs so LibsBuilder shows this list through
        // withLibs.
        val customLibs = Libs(finalLibs.toImmutableList(), fontItemList)

        // Starts the screen from this Context, with the activity title resolved from titleId.
        LibsBuilder()
            .withLibs(customLibs)
            .withSearchEnabled(true)
            .withLicenseDialog(true)
            .withLicenseShown(true)
            .withVersionShown(true)
            .withEdgeToEdge(true)
            .withActivityTitle(getString(titleId))
            .start(this)
    }

}
