package ads

import android.content.Context
import android.util.Log
import androidx.annotation.StringRes
import com.github.cyvirel.utils.R
import com.mikepenz.aboutlibraries.LibsBuilder

object LicenseDialogHelper {

    fun Context.showLicenses() {
        showLicensesWithTitle(R.string.adh_licenses)
    }

    fun Context.showLicensesWithTitle(@StringRes titleId: Int) {

        val finalLibs: MutableList<u8.c_2> = mutableListOf()
        val fontItemList = qb.a_2.b()

        val libs = w8.a_2.e(t8.a_2.b_2(), this)
        val licenseBuilder = libs.a()

        val osl11 = licenseBuilder.c().firstOrNull { license ->
            when (license.a()) {
                "" -> true
                "" -> true
                "" -> true
                else -> false
            }
        } ?: u8.d_2(
            "SIL Open Font License 1.1",
            "https://opensource.org/licenses/OFL-1.1",
            null,
            null,
            null,
            ""
        )

        val apache2 = licenseBuilder.c().firstOrNull { license -> when (license.a()) { "Apache-2.0" -> true
            else -> false }
        } ?: u8.d_2(
            "Apache License 2.0",
            "https://www.apache.org/licenses/LICENSE-2.0",
            null,
            null,
            null,
            "Apache-2.0"
        )

        // Placeholder entries listed ahead of the detected libraries
        val genericFont = u8.c_2(
            "generic_ofl_font",
            "1.0.0",
            "Font Licenses OFL",
            "This is a generic font licensed under the SIL Open Font License (OFL).",
            null,
            qb.a_2.a(),
            null,
            null,
            qb.a_2.c<u8.d_2>(),
            qb.a_2.b()
        )

        val apache2lib = u8.c_2(
            "generic_apache_license",
            "1.0.0",
            "Font Licenses Apache 2.0",
            "This is a generic library licensed under the Apache License 2.0.",
            null,
            qb.a_2.a(),
            null,
            null,
            qb.a_2.c<u8.d_2>(),
            qb.a_2.b()
        )

        finalLibs.add(genericFont)
        finalLibs.add(apache2lib)
        Log.d("TTT", licenseBuilder.b().size.toString())
        finalLibs.addAll(licenseBuilder.b())

        val customLibs = t8.a_2(qb.a_2.f(finalLibs), fontItemList)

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
