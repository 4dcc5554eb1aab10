/*
 * Turns numeric ad error codes into their constant names for logging. The known codes fall in
 * three groups, 300–303, 400–401 and 500–501, and any other code, such as 404, gives an empty
 * string.
 */
package adhandler.admost

object AdErrorMessages {
	fun toErrorName(errorCode: Int): String {
		return when (errorCode) {
			300 /* AD_ERROR_FREQ_CAP */ -> {
				"AD_ERROR_FREQ_CAP"
			}

			301 /* AD_ERROR_FREQ_CAP_ON_SHOWN */ -> {
				"AD_ERROR_FREQ_CAP_ON_SHOWN"
			}

			302 /* AD_ERROR_TAG_PASSIVE */ -> {
				"AD_ERROR_TAG_PASSIVE"
			}

			303 /* AD_ERROR_ZONE_PASSIVE */ -> {
				"AD_ERROR_ZONE_PASSIVE"
			}

			400 /* AD_ERROR_NO_FILL */ -> {
				"AD_ERROR_NO_FILL"
			}

			401 /* AD_ERROR_WATERFALL_EMPTY */ -> {
				"AD_ERROR_WATERFALL_EMPTY"
			}

			500 /* AD_ERROR_CONNECTION */ -> {
				"AD_ERROR_CONNECTION"
			}

			501 /* AD_ERROR_TOO_MANY_REQUEST */ -> {
				"AD_ERROR_TOO_MANY_REQUEST"
			}


			else -> {
				""
			}
		}
	}
}
