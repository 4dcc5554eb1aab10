/*
 * Builds the GMA-domain errors of the ad adapter: each static factory pairs a GMAEvent with a
 * message and, for placement errors, identifying values, and hands them to WebViewAdsError, whose
 * domain getDomain sets to "GMA".
 */
package com.unity3d.scar.adapter.common;

import app.place.Place;

public class GMAAdsError extends WebViewAdsError {

    public static GMAAdsError internalLoadError(Place place, String errorMessage) {
        return new GMAAdsError(GMAEvent.INTERNAL_LOAD_ERROR, errorMessage,
                            place.getId(), place.getName(), errorMessage);
    }

    public static GMAAdsError internalShowError(Place place, String errorMessage) {
        return new GMAAdsError(GMAEvent.INTERNAL_SHOW_ERROR, errorMessage,
                            place.getId(), place.getName(), errorMessage);
    }

    public static GMAAdsError adNotLoadedError(Place place) {
        // With placement id "p1" this reads "Cannot show ad that is not loaded for placement p1".
        String errorMessage = String.format("Cannot show ad that is not loaded for placement %s", place.getId());
        return new GMAAdsError(GMAEvent.AD_NOT_LOADED_ERROR, errorMessage,
                            place.getId(), place.getName(), errorMessage);
    }

    public static GMAAdsError internalSignalsError(String message) {
        return new GMAAdsError(GMAEvent.INTERNAL_SIGNALS_ERROR, message, message);
    }

    public static GMAAdsError scarUnsupported(String message) {
        return new GMAAdsError(GMAEvent.SCAR_UNSUPPORTED, message);
    }

    /**
     * Takes plain ids instead of a Place, so a caller holding only a placement id, as
     * ScarAdapterBase.show does, can report it; the extra args are placement id, game id, then
     * message.
     */
    public static GMAAdsError noAdError(String placementId, String gameId, String message){
        return new GMAAdsError(GMAEvent.NO_AD_ERROR, message, placementId, gameId, message);
    }

    public GMAAdsError(GMAEvent adEvent, Object... args) {
        // The message given to the superclass is null here, so every argument travels only as an
        // extra arg.
        super(adEvent, null, args);
    }

    /**
     * Java picks this overload whenever the second argument is a String, so scarUnsupported() sets the message
     * and passes no extra args. The constructor above is used only for non-String second
     * arguments.
     */
    public GMAAdsError(GMAEvent adEvent, String message, Object... args) {
        super(adEvent, message, args);
    }

    @Override
    public String getDomain() {
        return "GMA";
    }
}
