/*
 * Exposes the support FileProvider under an app-specific class with unchanged behaviour.
 */
package com.galsato.eventelling.edprhs.data.provider;

import android.support.v4.content.FileProvider;

public class EventellingFileProvider extends FileProvider {

}
