package com.galsato.eventelling.edprhs.app.chat.itemStrategy.messageStrategy;

import android.content.Context;
import android.os.Parcelable;

/**
 * Esta representa para el tipo de mensaje el comportamiento que se encarga de manipular cada mensaje
 */
public interface ChatItemMessageStrategy extends Parcelable {

    /**
     * Retorna el label del mensaje acorde a cada implementación que la apliquen.
     * <p/>
     * Un TextMessage devuelve el texto, asi mismo un Image Message devuelve image,
     * y un File Message devuelve document.
     *
     * @param context que usaremos para obtener el titulo
     */
    String getLabel(Context context);
}
