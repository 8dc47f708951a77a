/*
 * Wraps the appointment endpoints as RxJava sources. Each method builds a JSON body, sends it as a
 * PetitionJson request through an AppRestClient, and turns the callback into one success,
 * completion or error signal. Nothing is sent until a subscriber subscribes, and each subscription
 * sends a fresh request. Gson parse failures inside success callbacks become errors instead of
 * escaping the callback. getAppointmentById implements Single directly, so it can drop callbacks
 * once the observer has disposed.
 */
package app.message.remote;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.galsato.eventelling.edprhs.data.model.Appointment;
import com.midatix.zappwebservices.restclient.CallbackGeneric;
import com.midatix.zappwebservices.restclient.PetitionJson;

import app.json.AppointmentParser;
import app.message.net.AppRestClient;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.List;

public class AppointmentApi extends ApiBase {

    public AppointmentApi(Context context) {
        super(context);
    }

    /**
     * Requests every appointment with an empty body. AppointmentParser parses the whole reply as a
     * list, and a JsonParseException ends the Single with onError.
     */
    public Single<List<Appointment>> getAppointments() {
        return Single.create(emitter -> {
            JsonObject body = new JsonObject();

            new PetitionJson.Builder("Appointment/GetAll", new CallbackGeneric() {
                @Override
                public void error(Exception e) {
                    // Request failures reported by the client are forwarded unchanged.
                    emitter.onError(e);
                }

                @Override
                public void success(JsonElement jsonElement) {
                    try {
                        emitter.onSuccess(AppointmentParser.parseAppointmentList(jsonElement));
                    } catch (JsonParseException e) {
                        emitter.onError(e);
                    }
                }
            }, context, new AppRestClient(context), body)
                    .build()
                    .makePetition();
        });
    }

    /**
     * Uses the same flow as getAppointments against the pending-list endpoint, so the two share
     * the list parser and its error handling.
     */
    public Single<List<Appointment>> getPendingAppointments() {
        return Single.create(emitter -> {
            JsonObject body = new JsonObject();

            new PetitionJson.Builder("Appointment/GetPendingList", new CallbackGeneric() {
                @Override
                public void error(Exception e) {
                    emitter.onError(e);
                }

                @Override
                public void success(JsonElement jsonElement) {
                    try {
                        emitter.onSuccess(AppointmentParser.parseAppointmentList(jsonElement));
                    } catch (JsonParseException e) {
                        emitter.onError(e);
                    }
                }
            }, context, new AppRestClient(context), body)
                    .build()
                    .makePetition();
        });
    }

    /**
     * Completes on any successful reply without reading it, so the server's answer body is
     * ignored. Only a request failure reaches onError.
     */
    public Completable deleteAppointment(String appointmentId) {
        return Completable.create(new CompletableOnSubscribe() {

            @Override
            public void subscribe(@NonNull CompletableEmitter emitter) {
                JsonObject body = new JsonObject();
                body.addProperty("appointmentId", appointmentId);

                new PetitionJson.Builder("Appointment/DeleteById", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        emitter.onComplete();
                    }
                }, context, new AppRestClient(context), body)
                        .build()
                        .makePetition();
            }
        });
    }

    /**
     * Subclasses Single instead of using Single.create, so it must call onSubscribe itself before
     * any other signal, as the RxJava observer contract requires.
     */
    public Single<Appointment> getAppointmentById(String appointmentId) {
        return new Single<Appointment>() {

            @Override
            public void subscribeActual(@NonNull SingleObserver<? super Appointment> observer) {
                // This disposable is handed to the observer. Once the observer disposes it, both
                // callbacks below check isDisposed and drop the result, so a reply that arrives
                // after cancellation emits nothing.
                Disposable disposable = Disposables.empty();
                observer.onSubscribe(disposable);
                JsonObject body = new JsonObject();
                body.addProperty("AppointmentId", appointmentId);

                new PetitionJson.Builder("Appointment/GetById", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        if (!disposable.isDisposed()) {
                            observer.onError(e);
                        }
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        // Returns quietly after disposal instead of calling onSuccess on an
                        // observer that no longer wants a value.
                        if (disposable.isDisposed()) {
                            return;
                        }
                        try {
                            // getAsJsonObject throws IllegalStateException when the reply is not a
                            // JSON object; it and JsonParseException become onError below.
                            Appointment appointment = AppointmentParser.parseAppointment(jsonElement.getAsJsonObject());
                            observer.onSuccess(appointment);
                        } catch (JsonParseException | IllegalStateException e) {
                            observer.onError(e);
                        }
                    }
                }, context, new AppRestClient(context), body)
                        .build()
                        .makePetition();
            }
        };
    }

    /**
     * Sends the decision as the string "true" or "false", not as a JSON boolean. For example,
     * acceptAppointment=false yields {"AppointmentId": id, "AcceptAppointment": "false"}. The
     * reply body is not read, and any successful reply completes.
     */
    public Completable confirmAppointment(String appointmentId, boolean acceptAppointment) {
        return Completable.create(new CompletableOnSubscribe() {

            @Override
            public void subscribe(@NonNull CompletableEmitter emitter) {
                JsonObject body = new JsonObject();
                body.addProperty("AppointmentId", appointmentId);
                body.addProperty("AcceptAppointment", acceptAppointment ? "true" : "false");

                new PetitionJson.Builder("Appointment/Confirm", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        emitter.onComplete();
                    }
                }, context, new AppRestClient(context), body)
                        .build()
                        .makePetition();

            }
        });
    }

}
