/*
 * Implements SharedPreferences on top of the app's default preferences, encrypting each entry's
 * name and value. The constructor derives a device-specific entry name from the package name and
 * the device serial. It loads or creates a random AES key stored under that name and keeps the key
 * bytes in a static field. Getters encrypt the requested name to find the stored string, then
 * decrypt it and parse it into the wanted type. SecureEditor does the reverse and stores every
 * primitive as an encrypted string. The static preferences and key are null until a constructor
 * has run, so encrypt, decrypt and SecureEditor depend on one instance being created first.
 */
package app.prefs.secure;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.reflect.Field;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurePreferences implements SharedPreferences {

	/**
	 * The backing store is shared by all instances and by SecureEditor, and only the first
	 * constructor call assigns it.
	 */
	public static SharedPreferences preferences;
	/**
	 * Raw AES key bytes, used by every static encrypt and decrypt call and reassigned by each
	 * constructor call.
	 */
	public static byte[] key;
	public static final String TAG = SecurePreferences.class.getName();
	public static boolean debug = false;

	public SecurePreferences(final Context context) {
		if (preferences == null) {
			preferences = PreferenceManager.getDefaultSharedPreferences(context);
		}
		try {
			String serial = deriveKey(context);
			// The derived string is the name of the entry that holds the Base64 key, so the same
			// package on the same device finds the same entry on later runs.
			String value = preferences.getString(serial, null);
			if (value == null) {
				value = generateRandomKey();
				// commit writes synchronously, so the new key is saved before any value is
				// encrypted with it.
				preferences.edit().putString(serial, value).commit();
			}
			key = decodeBase64(value);
		} catch (final Exception e) {
			// Any failure during key setup makes construction fail, so no instance exists without
			// a key.
			throw new IllegalStateException(e);
		}
	}

	public static SharedPreferences getPreferences() {
		return preferences;
	}

	/**
	 * The flags must match encodeBase64, because every stored string is written without padding or
	 * line breaks.
	 */
	public static byte[] decodeBase64(final String value) {
		return Base64.decode(value, Base64.NO_PADDING | Base64.NO_WRAP);
	}

	/**
	 * Null or empty input is returned unchanged. Any decryption failure, such as a wrong key or
	 * bad Base64, returns null rather than throwing.
	 */
	public static String decrypt(final String value) {
		if (value != null && value.length() != 0) {
			try {
				final Cipher decipher = Cipher.getInstance("AES", "BC");
				decipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key,
						"AES"));
				return new String(decipher.doFinal(SecurePreferences
						.decodeBase64(value)), "UTF-8");
			} catch (final Exception e) {
				return null;
			}
		}
		return value;
	}

	/**
	 * Null or empty input is returned unchanged, and any failure returns null. Lookups such as
	 * contains and the getters depend on this giving the same output each time for the same entry
	 * name.
	 */
	public static String encrypt(final String value) {
		if (value != null && value.length() != 0) {
			try {
				final Cipher encipher = Cipher.getInstance("AES", "BC");
				encipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key,
						"AES"));
				return encodeBase64(encipher.doFinal(value.getBytes("UTF-8")));
			} catch (final Exception e) {
				return null;
			}
		}
		return value;
	}

	@Override
	public boolean contains(final String key) {
		return preferences.contains(encrypt(key));
	}

	@Override
	public SecureEditor edit() {
		return new SecureEditor();
	}

	/**
	 * Decrypts both names and values, reading each value through toString. An entry whose decrypt
	 * fails shows up with a null name or value, because decrypt returns null. Only exceptions
	 * thrown inside the loop body cause an entry to be skipped.
	 */
	@Override
	public Map<String, String> getAll() {
		final Map<String, ?> encryptedMap = preferences.getAll();
		final Map<String, String> decryptedMap = new HashMap<String, String>(
				encryptedMap.size());
		for (final Map.Entry<String, ?> entry : encryptedMap.entrySet()) {
			try {
				decryptedMap.put(decrypt(entry.getKey()),
						decrypt(entry.getValue().toString()));
			} catch (final Exception e) {
			}
		}
		return decryptedMap;
	}

	@Override
	public boolean getBoolean(final String key, final boolean defaultValue) {
		// Every value is stored as an encrypted string, so typed getters read with getString; a
		// missing entry returns the default.
		final String v = preferences.getString(encrypt(key), null);
		if (v == null) {
			return defaultValue;
		}
		try {
			// parseBoolean does not throw; anything other than "true" in any case, including a
			// null from a failed decrypt, gives false.
			return Boolean.parseBoolean(decrypt(v));
		} catch (final NumberFormatException nfe) {
			throw new ClassCastException(nfe.getMessage());
		}
	}

	@Override
	public float getFloat(final String key, final float defaultValue) {
		final String v = preferences.getString(encrypt(key), null);
		if (v == null) {
			return defaultValue;
		}
		try {
			return Float.parseFloat(decrypt(v));
		} catch (final NumberFormatException nfe) {
			// A value that does not parse is reported as ClassCastException, the exception
			// SharedPreferences uses for a wrong-type read.
			throw new ClassCastException(nfe.getMessage());
		}
	}

	@Override
	public int getInt(final String key, final int defaultValue) {
		final String v = preferences.getString(encrypt(key), null);
		if (v == null) {
			return defaultValue;
		}
		try {
			return Integer.parseInt(decrypt(v));
		} catch (final NumberFormatException nfe) {
			throw new ClassCastException(nfe.getMessage());
		}
	}

	@Override
	public long getLong(final String key, final long defaultValue) {
		final String v = preferences.getString(encrypt(key), null);
		if (v == null) {
			return defaultValue;
		}
		try {
			return Long.parseLong(decrypt(v));
		} catch (final NumberFormatException nfe) {
			throw new ClassCastException(nfe.getMessage());
		}
	}

	@Override
	public String getString(final String key, final String defaultValue) {
		final String v = preferences.getString(encrypt(key), null);
		// If the stored string cannot be decrypted, null is returned, not defaultValue.
		return v != null ? decrypt(v) : defaultValue;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public Set<String> getStringSet(final String key, final Set<String> defaultValue){
		// A string set is kept as a real string set, with each element encrypted on its own.
		final Set<String> encryptedSet = preferences.getStringSet(encrypt(key),null);
		if (encryptedSet == null) {
			return defaultValue;
		}
		final Set<String> decryptedSet = new HashSet<String>(encryptedSet.size());
		for (final String encryptedValue : encryptedSet) {
			decryptedSet.add(decrypt(encryptedValue));
		}
		return decryptedSet;
	}

	@Override
	public void registerOnSharedPreferenceChangeListener(
			final SharedPreferences.OnSharedPreferenceChangeListener listener) {
		// Listeners are registered on the backing store, so the names they receive are the
		// encrypted ones.
		preferences.registerOnSharedPreferenceChangeListener(listener);
	}

	@Override
	public void unregisterOnSharedPreferenceChangeListener(
			final SharedPreferences.OnSharedPreferenceChangeListener listener) {
		preferences.unregisterOnSharedPreferenceChangeListener(listener);
	}

	public static String encryptKey(final String key) {
		return encrypt(key);
	}

	public static String encodeBase64(final byte[] input) {
		return Base64.encodeToString(input, Base64.NO_PADDING | Base64.NO_WRAP);
	}

	/**
	 * Reads Build.SERIAL by reflection and falls back to ANDROID_ID when that lookup throws or
	 * gives an empty string.
	 */
	public static String getDeviceSerial(Context context) {
		String ret;
		try {
			Field field = Build.class.getField("SERIAL");
			ret = (String) field.get(null);
		} catch (Exception e) {
			return Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		}
		if (TextUtils.isEmpty(ret))
			ret = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		return ret;

	}

	/**
	 * Runs PBKDF with the package name as the password and the serial bytes as the salt, using
	 * 2000 iterations and a 256-bit size. It switches to the second algorithm only if the first is
	 * unavailable. The Base64 of the derived key becomes an entry name, not a cipher key.
	 */
	public static String deriveKey(final Context context)
			throws NoSuchAlgorithmException, NoSuchProviderException,
			InvalidKeySpecException {
		final char[] password = context.getPackageName().toCharArray();
		final byte[] salt = getDeviceSerial(context).getBytes();
		SecretKey securekey;
		try {
			securekey = SecurePreferences.deriveSecretKey(password, salt,
					"PBKDF2WithHmacSHA1", 2000, 256);
		} catch (final NoSuchAlgorithmException e) {
			securekey = SecurePreferences.deriveSecretKey(password, salt,
					"PBEWithMD5AndDES", 2000, 256);
		}
		return SecurePreferences.encodeBase64(securekey.getEncoded());

	}

	/**
	 * Asks for a 256-bit AES key and falls back to 192, then 128, if init throws; the key is
	 * returned as Base64 without padding.
	 */
	public static String generateRandomKey() throws NoSuchAlgorithmException {
		final SecureRandom random = new SecureRandom();
		final KeyGenerator generator = KeyGenerator.getInstance("AES");
		try {
			generator.init(256, random);
		} catch (final Exception e) {
			try {
				generator.init(192, random);
			} catch (final Exception e1) {
				generator.init(128, random);
			}
		}
		final SecretKey securekey = generator.generateKey();
		return SecurePreferences.encodeBase64(securekey.getEncoded());
	}

	public static SecretKey deriveSecretKey(final char[] password,
			final byte[] salt, final String algorithm,
			int iterationCount, int keySize)
			throws NoSuchAlgorithmException, NoSuchProviderException,
			InvalidKeySpecException {
		// Only a count of zero is replaced, by 1000; deriveKey passes 2000, so this branch does
		// not apply to it.
		iterationCount = iterationCount == 0 ? 1000 : iterationCount;
		final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(
				algorithm, "BC");
		final PBEKeySpec keySpec = new PBEKeySpec(password, salt,
				iterationCount, keySize);
		return keyFactory.generateSecret(keySpec);
	}

	/**
	 * Wraps one editor of the static backing store, so changes take effect only after commit or
	 * apply.
	 */
	public static class SecureEditor implements SharedPreferences.Editor {

		public SharedPreferences.Editor editor;

		public SecureEditor() {
			editor = SecurePreferences.getPreferences().edit();
		}

		@TargetApi(Build.VERSION_CODES.GINGERBREAD)
		@Override
		public void apply() {
			// apply runs asynchronously from API 9 on; older versions fall back to a synchronous
			// commit.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
				editor.apply();
			} else {
				commit();
			}

		}

		@Override
		public SharedPreferences.Editor clear() {
			editor.clear();
			return this;
		}

		@Override
		public boolean commit() {
			return editor.commit();
		}

		@Override
		public SharedPreferences.Editor putBoolean(final String key,
				final boolean value) {
			// putBoolean("a", true) stores encrypt("true") under encrypt("a"), and getBoolean("a",
			// …) reads it back.
			editor.putString(SecurePreferences.encryptKey(key),
					SecurePreferences.encryptKey(Boolean.toString(value)));
			return this;

		}

		@Override
		public SharedPreferences.Editor putFloat(final String key,
				final float value) {
			editor.putString(SecurePreferences.encryptKey(key),
					SecurePreferences.encryptKey(Float.toString(value)));
			return this;
		}

		@Override
		public SharedPreferences.Editor putInt(final String key, final int value) {
			editor.putString(SecurePreferences.encryptKey(key),
					SecurePreferences.encryptKey(Integer.toString(value)));
			return this;
		}

		@Override
		public SharedPreferences.Editor putLong(final String key, final long value) {
			editor.putString(SecurePreferences.encryptKey(key),
					SecurePreferences.encryptKey(Long.toString(value)));
			return this;
		}

		@Override
		public SharedPreferences.Editor putString(final String key,
				final String value) {
			editor.putString(SecurePreferences.encryptKey(key),
					SecurePreferences.encryptKey(value));
			return this;
		}

		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		@Override
		public SharedPreferences.Editor putStringSet(final String key,final Set<String> values) {
			final Set<String> encryptedValues = new HashSet<String>(values.size());
			for (final String value : values) {
				// Each element is encrypted separately, so getStringSet can decrypt them one by
				// one.
				encryptedValues.add(SecurePreferences.encryptKey(value));
			}
			editor.putStringSet(SecurePreferences.encryptKey(key),encryptedValues);
			return this;
		}

		@Override
		public SharedPreferences.Editor remove(final String key) {
			// The name must be encrypted to match the stored entry; removing the plain name would
			// match nothing written here.
			editor.remove(SecurePreferences.encryptKey(key));
			return this;
		}

	}

}
