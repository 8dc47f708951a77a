/*
 * Wraps each backend endpoint in a lazy RxJava source: every public method returns a Single,
 * Completable or Observable. Its subscribe builds a JSON body (a multipart request for the
 * avatar), sends it through a new AppRestClient built on the inherited context, and routes the
 * library's error and success callbacks into the emitter. Parser helpers or Gson turn successful
 * replies into models, and JsonParseException becomes onError. login and register go further: they
 * store the profile through the SessionManager singleton and then fetch and store the video
 * configuration. The result is emitted only after both steps finish.
 */
package app.message.remote;

import android.content.Context;

import app.message.net.AppRestClient;
import app.message.net.SessionManager;
import app.json.AccountParser;
import app.json.GsonProvider;
import app.json.ProfileParser;
import app.json.ResponseParser;
import app.json.SponsorParser;
import app.model.UserProfile;
import app.model.UserSession;
import app.video.tracking.VideoWatchTracker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.galsato.eventelling.edprhs.data.exception.NoChatConfigAvailableException;
import com.galsato.eventelling.edprhs.data.model.CountryCode;
import com.galsato.eventelling.edprhs.data.model.PendingItems;
import com.galsato.eventelling.edprhs.data.model.RegisterModel;
import com.galsato.eventelling.edprhs.data.model.Sponsor;
import com.galsato.eventelling.edprhs.data.model.VerificationModel;
import com.galsato.eventelling.edprhs.data.model.VideoConfig;
import com.galsato.eventelling.edprhs.data.model.chat.ChatConfig;
import com.midatix.zappwebservices.model.Typed;
import com.midatix.zappwebservices.model.TypedFile;
import com.midatix.zappwebservices.restclient.CallbackGeneric;
import com.midatix.zappwebservices.restclient.PetitionJson;
import com.midatix.zappwebservices.restclient.PetitionMultipart;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

/**
 * Each request is sent again on every subscription, because the work sits inside create(). Caching
 * or sharing a result is left to the caller.
 */
public class RemoteApi extends ApiBase {

    /**
     * ApiBase keeps the context. Every method reads it back as RemoteApi.this.context, both for
     * the request builder and for the AppRestClient it creates on each call.
     */
    public RemoteApi(Context context) {
        super(context);
    }

    /**
     * Emits the parsed profile only after three steps succeed in order: the Login request, storing
     * the profile as the current session, and getVideoConfig. If the video config request fails,
     * the Single errors even though the session has already been stored by then.
     */
    public Single<UserProfile> login(final String username, final String password) {
        return Single.create(new SingleOnSubscribe<UserProfile>() {
            @Override
            public void subscribe(final SingleEmitter<UserProfile> emitter) {
                // Credentials travel as the AppMobileUserName and AppMobilePassword properties of
                // the JSON body.
                JsonObject bodyPetition = new JsonObject();
                bodyPetition.addProperty("AppMobileUserName", username);
                bodyPetition.addProperty("AppMobilePassword", password);

                // makePetition returns at once and the emitter is completed later from error or
                // success. Nothing placed after it in subscribe can rely on the response.
                new PetitionJson.Builder("Receiver/Login", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            // The reply must be a JSON object, and ProfileParser builds the
                            // UserProfile from it.
                            emitter.onSuccess(ProfileParser.parseUserProfile(jsonElement.getAsJsonObject()));
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), bodyPetition).build().makePetition();
            }
        }).flatMap(new Function<UserProfile, SingleSource<? extends UserProfile>>() {
            @Override
            public SingleSource<? extends UserProfile> apply(final UserProfile profile) {
                // fromAction defers SessionManager.login until this step is subscribed, so the
                // session is written only after a successful parse. andThen then passes the same
                // profile on unchanged.
                return Completable.fromAction(new Action() {
                    @Override
                    public void run() {
                        SessionManager.getInstance().login(RemoteApi.this.context, profile);
                    }
                }).andThen(Single.just(profile));
            }
        }).flatMap(new Function<UserProfile, SingleSource<? extends UserProfile>>() {
            @Override
            public SingleSource<UserProfile> apply(final UserProfile profile) {
                // getVideoConfig stores the config as a side effect, and andThen re-emits the
                // profile only once that Completable has completed.
                return getVideoConfig().andThen(Single.just(profile));
            }
        });
    }

    /**
     * Fetches the phone prefix list with an empty JSON body. AccountParser turns the reply object
     * into the CountryCode list.
     */
    public Single<List<CountryCode>> getCountryCodes() {
        return Single.create(new SingleOnSubscribe<List<CountryCode>>() {
            @Override
            public void subscribe(final SingleEmitter<List<CountryCode>> emitter) {
                JsonObject bodyPetition = new JsonObject();

                new PetitionJson.Builder("Utils/GetCountryPhonePrefixDatas", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            emitter.onSuccess(AccountParser.parseCountryCodes(jsonElement.getAsJsonObject()));
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), bodyPetition).build().makePetition();
            }
        });
    }

    /**
     * Exchanges an AppMobileGuid for a profile at the Migration endpoint. Unlike login, it neither
     * stores the session nor fetches the video config.
     */
    public Single<UserProfile> loginFromPreviousVersion(final String appMobileGuid) {
        return Single.create(new SingleOnSubscribe<UserProfile>() {
            @Override
            public void subscribe(final SingleEmitter<UserProfile> emitter) {
                JsonObject bodyPetition = new JsonObject();
                bodyPetition.addProperty("AppMobileGuid", appMobileGuid);

                new PetitionJson.Builder("Migration/LoginFromPreviousVersion", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            emitter.onSuccess(ProfileParser.parseUserProfile(jsonElement.getAsJsonObject()));
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), bodyPetition).build().makePetition();
            }
        });
    }

    /**
     * The reply object must hold both SponsorDataList, read as an array, and
     * ChangeImageInMillisecs, read as an int. SponsorParser receives the interval together with
     * the list.
     */
    public Single<List<Sponsor>> getSponsors() {
        return Single.create(new SingleOnSubscribe<List<Sponsor>>() {
            @Override
            public void subscribe(final SingleEmitter<List<Sponsor>> emitter) {
                JsonObject bodyPetition = new JsonObject();

                new PetitionJson.Builder("Sponsor/GetSponsorList", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            emitter.onSuccess(SponsorParser.parseSponsors(jsonElement.getAsJsonObject().get("SponsorDataList").getAsJsonArray(), jsonElement.getAsJsonObject().get("ChangeImageInMillisecs").getAsInt()));
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), bodyPetition).build().makePetition();
            }
        });
    }

    /**
     * Sends the file at filePath as a multipart request instead of a JSON body. Emits the ImageUrl
     * string from the reply.
     */
    public Single<String> uploadAvatar(final String filePath) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> emitter) {
                PetitionMultipart.Builder builder = new PetitionMultipart.Builder("Receiver/UpdateAvatar", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            // ImageUrl is read as a string and emitted as is.
                            emitter.onSuccess(jsonElement.getAsJsonObject().get("ImageUrl").getAsString());
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context));

                // The part is named imagePostFile and tagged Typed.IMAGE. The path is wrapped in a
                // File here with no existence check.
                builder.setFiles("imagePostFile", new TypedFile(Typed.IMAGE, new File(filePath)));

                // The request is sent only after the file part is attached to the builder.
                builder.build().makePetition();
            }
        });
    }

    /**
     * Sends an empty body to Receiver/Delete and emits the message that ResponseParser.getMessage
     * takes from the reply. No SessionManager call is made here.
     */
    public Single<String> deleteAccount() {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> emitter) {
                JsonObject bodyPetition = new JsonObject();

                new PetitionJson.Builder("Receiver/Delete", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            emitter.onSuccess(ResponseParser.getMessage(jsonElement));
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), bodyPetition).build().makePetition();
            }
        });
    }

    /**
     * Asks the server to send a confirmation to email and emits the VerificationModel that
     * AccountParser reads from the reply.
     */
    public Single<VerificationModel> sendEmailVerification(final String email) {
        return Single.create(new SingleOnSubscribe<VerificationModel>() {
            @Override
            public void subscribe(final SingleEmitter<VerificationModel> emitter) {
                JsonObject bodyPetition = new JsonObject();
                bodyPetition.addProperty("EmailAddress", email);

                new PetitionJson.Builder("Utils/SendEmailToConfirmEmailAddress", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            emitter.onSuccess(AccountParser.parseVerification(jsonElement));
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), bodyPetition).build().makePetition();
            }
        });
    }

    /**
     * Emits true whenever the success callback fires. The reply body is not read, so a refused
     * code can reach the caller only through the error callback.
     */
    public Single<Boolean> verifyPhoneNumber(final String code, final int idVerify) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final SingleEmitter<Boolean> emitter) {
                JsonObject bodyPetition = new JsonObject();
                // Both values go out as strings; for example, idVerify 42 is sent as "42".
                bodyPetition.addProperty("SmsVerificationId", String.valueOf(idVerify));
                bodyPetition.addProperty("SmsVerificationCode", code);

                new PetitionJson.Builder("Utils/VerifyPhoneNumber", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            emitter.onSuccess(true);
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), bodyPetition).build().makePetition();
            }
        });
    }

    /**
     * The address goes under the lower-case key emailAddress, not the EmailAddress key used by the
     * other calls. The method emits the message that ResponseParser.getMessage takes from the
     * reply.
     */
    public Single<String> recoverPasswordByEmail(final String email) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> emitter) {
                JsonObject bodyPetition = new JsonObject();
                bodyPetition.addProperty("emailAddress", email);

                new PetitionJson.Builder("Receiver/RecoverPasswordByEmail", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        emitter.onSuccess(ResponseParser.getMessage(jsonElement));
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), bodyPetition).build().makePetition();
            }
        });
    }

    /**
     * Completes after storing whatever Video/GetConfig returns. Callers get no value and read the
     * config back through SessionManager.
     */
    public Completable getVideoConfig() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) {
                JsonObject bodyPetition = new JsonObject();

                new PetitionJson.Builder("Video/GetConfig", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            // A null or JSON-null reply is not treated as an error. It passes null
                            // to saveVideoConfig and still completes, so login and register go on
                            // when the server sends no video config.
                            if (jsonElement != null && !jsonElement.isJsonNull()) {
                                // GsonProvider.buildGson maps the whole element onto VideoConfig
                                // before it is saved.
                                VideoConfig videoConfig = GsonProvider.buildGson().fromJson(jsonElement, VideoConfig.class);
                                SessionManager.getInstance().saveVideoConfig(RemoteApi.this.context, videoConfig);
                                emitter.onComplete();
                            } else {
                                SessionManager.getInstance().saveVideoConfig(RemoteApi.this.context, (VideoConfig) null);
                                emitter.onComplete();
                            }
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), bodyPetition).build().makePetition();
            }
        });
    }

    /**
     * Sends the push id under AppMobilePushId. The reply body is ignored, and only success or
     * error matters.
     */
    public Completable updatePushId(final String pushId) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) {
                JsonObject bodyPetition = new JsonObject();
                bodyPetition.addProperty("AppMobilePushId", pushId);

                new PetitionJson.Builder("Receiver/UpdatePushId", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            emitter.onComplete();
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), bodyPetition).build().makePetition();
            }
        });
    }

    /**
     * Follows the same flow as verifyPhoneNumber but uses the EmailVerification keys, again
     * sending idVerify as a string. Emits true on any successful reply.
     */
    public Single<Boolean> verifyEmailAddress(final String code, final int idVerify) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final SingleEmitter<Boolean> emitter) {
                JsonObject bodyPetition = new JsonObject();
                bodyPetition.addProperty("EmailVerificationId", String.valueOf(idVerify));
                bodyPetition.addProperty("EmailVerificationCode", code);

                new PetitionJson.Builder("Utils/VerifyEmailAddress", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            emitter.onSuccess(true);
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), bodyPetition).build().makePetition();
            }
        });
    }

    /**
     * Sends an empty body and emits the counts that ResponseParser.parsePendingItems reads from
     * the reply.
     */
    public Single<PendingItems> getPendingItemsCount() {
        return Single.create(new SingleOnSubscribe<PendingItems>() {
            @Override
            public void subscribe(final SingleEmitter<PendingItems> emitter) {
                new PetitionJson.Builder("Receiver/GetNumberOfPendingItemsToRead", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            emitter.onSuccess(ResponseParser.parsePendingItems(jsonElement));
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), new JsonObject()).build().makePetition();
            }
        });
    }

    /**
     * countryCode is the prefix id and is sent as a string under CountryPhonePrefixId; for
     * example, 7 is sent as "7". The phone number is sent unchanged.
     */
    public Single<VerificationModel> sendSmsVerification(final String phoneNumber, final int countryCode) {
        return Single.create(new SingleOnSubscribe<VerificationModel>() {
            @Override
            public void subscribe(final SingleEmitter<VerificationModel> emitter) {
                JsonObject bodyPetition = new JsonObject();
                bodyPetition.addProperty("CountryPhonePrefixId", String.valueOf(countryCode));
                bodyPetition.addProperty("MobilePhoneNumber", phoneNumber);

                new PetitionJson.Builder("Utils/SendSMSToConfirmPhoneNumber", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            emitter.onSuccess(AccountParser.parseVerification(jsonElement));
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), bodyPetition).build().makePetition();
            }
        });
    }

    /**
     * Emits true when the server accepts the email and phone pair. The success body is not read,
     * so any refusal has to arrive through the error callback.
     */
    public Single<Boolean> checkUserExistsAndMobilePhone(final String email, final String phoneNumber, final int countryCode) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final SingleEmitter<Boolean> emitter) {
                JsonObject bodyPetition = new JsonObject();
                bodyPetition.addProperty("EmailAddress", email);
                bodyPetition.addProperty("MobilePhoneNumber", phoneNumber);
                bodyPetition.addProperty("CountryPhonePrefixId", String.valueOf(countryCode));

                new PetitionJson.Builder("Utils/CheckIfUserExistsAndMobilePhoneIsOk", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            emitter.onSuccess(true);
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), bodyPetition).build().makePetition();
            }
        });
    }

    /**
     * Registers a new account and then follows the same path as login. It stores session.getUser()
     * as the current session and fetches the video config before emitting the UserSession.
     */
    public Single<UserSession> register(final RegisterModel model) {
        return Single.create(new SingleOnSubscribe<UserSession>() {
            @Override
            public void subscribe(final SingleEmitter<UserSession> emitter) {
                JsonObject bodyPetition = new JsonObject();
                bodyPetition.addProperty("Name", model.getFirstName());
                bodyPetition.addProperty("Surname", model.getLastName());
                // getCountryCode must not return null here, because its country id is read while
                // the body is built.
                bodyPetition.addProperty("CountryPhonePrefixId", String.valueOf(model.getCountryCode().getCountryId()));
                bodyPetition.addProperty("MobilePhoneNumber", model.getPhoneNumber());
                bodyPetition.addProperty("EmailAddress", model.getEmail());
                // The two verification ids come from getSourceType and getResultCode, and each is
                // sent as a string.
                bodyPetition.addProperty("SmsMobilePhoneVerificationId", String.valueOf(model.getSourceType()));
                bodyPetition.addProperty("EmailAddressVerificationId", String.valueOf(model.getResultCode()));
                // The form's two extended fields are kept in the model's password and confirmPassword.
                bodyPetition.addProperty("ExtendedField", model.getPassword());
                bodyPetition.addProperty("ExtendedField2", model.getConfirmPassword());

                new PetitionJson.Builder("Receiver/Register", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            // AccountParser reads the profile from the whole element, and Message
                            // is read separately from the same object.
                            UserProfile profile = AccountParser.parseUserProfile(jsonElement);
                            JsonElement message = jsonElement.getAsJsonObject().get("Message");
                            // A JSON-null Message gives the session a Java null rather than a
                            // string.
                            String finalMessage = !message.isJsonNull() ? message.getAsString() : null;
                            UserSession session = new UserSession(profile, finalMessage);
                            emitter.onSuccess(session);
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), bodyPetition).build().makePetition();
            }
        }).flatMap(new Function<UserSession, SingleSource<? extends UserSession>>() {
            @Override
            public SingleSource<? extends UserSession> apply(final UserSession session) {
                return Completable.fromAction(new Action() {
                    @Override
                    public void run() {
                        // Only the profile inside the session is passed to SessionManager.login.
                        // The message stays in the emitted UserSession.
                        SessionManager.getInstance().login(RemoteApi.this.context, session.getUser());
                    }
                }).andThen(Single.just(session));
            }
        }).flatMap(new Function<UserSession, SingleSource<? extends UserSession>>() {
            @Override
            public SingleSource<? extends UserSession> apply(final UserSession session) {
                return getVideoConfig().andThen(Single.just(session));
            }
        });
    }

    /**
     * Reads the stored user at subscribe time and sends its email and stored password as the
     * current credentials, together with newPassword. A logged-in user must exist when this is
     * subscribed. Anything thrown inside subscribe is delivered to the caller as onError by
     * Single.create.
     */
    public Single<String> changePassword(final String newPassword) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> emitter) {
                UserProfile profile = SessionManager.getInstance().getUser(RemoteApi.this.context);
                JsonObject bodyPetition = new JsonObject();
                bodyPetition.addProperty("AppMobileUserName", profile.getEmail());
                bodyPetition.addProperty("AppMobilePassword", profile.getPassword());
                bodyPetition.addProperty("NewAppMobilePassword", newPassword);

                new PetitionJson.Builder("Receiver/ChangePassword", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            emitter.onSuccess(ResponseParser.getMessage(jsonElement));
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), bodyPetition).build().makePetition();
            }
        });
    }

    /**
     * Unlike getVideoConfig, an empty or JSON-null reply is an error here. The Single fails with
     * NoChatConfigAvailableException, which keeps a missing config apart from a request failure.
     */
    public Single<ChatConfig> getChatConfig() {
        return Single.create(new SingleOnSubscribe<ChatConfig>() {
            @Override
            public void subscribe(final SingleEmitter<ChatConfig> emitter) {
                JsonObject bodyPetition = new JsonObject();

                new PetitionJson.Builder("HttpChat/GetConfig", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            if (jsonElement != null && !jsonElement.isJsonNull()) {
                                // Gson maps the whole reply onto ChatConfig, and nothing is stored
                                // locally.
                                ChatConfig chatConfig = GsonProvider.buildGson().fromJson(jsonElement, ChatConfig.class);
                                emitter.onSuccess(chatConfig);
                            } else {
                                emitter.onError(new NoChatConfigAvailableException());
                            }
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), bodyPetition).build().makePetition();
            }
        });
    }

    /**
     * Posts the tracker's own JSON as the body. The Observable never emits an item and only
     * completes or errors, which fits its Void type.
     */
    public Observable<Void> setVideoWatchingTime(final VideoWatchTracker tracker) {
        return Observable.create(new ObservableOnSubscribe<Void>() {
            @Override
            public void subscribe(final ObservableEmitter<Void> emitter) {

                new PetitionJson.Builder("Video/SetVideoWatchingTime", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        // Completion comes straight from the success callback, without reading the
                        // body.
                        emitter.onComplete();
                    }
                }, RemoteApi.this.context, new AppRestClient(RemoteApi.this.context), tracker.toJson()).build().makePetition();
            }
        });
    }
}
