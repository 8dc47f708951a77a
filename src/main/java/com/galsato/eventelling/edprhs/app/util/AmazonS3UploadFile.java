package com.galsato.eventelling.edprhs.app.util;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.exception.PopupException;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.GregorianCalendar;

public class AmazonS3UploadFile
{
	static final String ENDPOINT = "eventelling.s3Endpoint";

	/** The address an uploaded object is served at. */
	public static String objectUrl(String bucket, String fileKey)
	{
		return System.getProperty(ENDPOINT, "https://s3-eu-west-1.amazonaws.com") + "/" + bucket + "/" + fileKey;
	}

	/**
	 * Month is zero-based, and hour, minute and second are joined without separators or padding.
	 * For example, day 5, MONTH 2, 9:07:03 and "a.jpg" give "5_2_<year>_973a.jpg".
	 */
	public static String buildFileKey(String fileName)
	{
		GregorianCalendar now = new GregorianCalendar();

		return now.get(GregorianCalendar.DAY_OF_MONTH) + "_" +
				now.get(GregorianCalendar.MONTH) + "_" +
				now.get(GregorianCalendar.YEAR) + "_" +
				now.get(GregorianCalendar.HOUR_OF_DAY) +
				now.get(GregorianCalendar.MINUTE) +
				now.get(GregorianCalendar.SECOND) +
				fileName;
	}

	/**
	 * Sube imagenes a amazonS3
	 *
	 * @param file
	 * 		Archivo a subir
	 *
	 * @param accessKey
	 * 		idAcces key
	 *
	 * @param secretKey
	 * 		amazon secret key
	 *
	 * @param uploadBucket
	 * 		Cubeta en amazon donde se subiran las imagenes
	 *
	 * @param fileKey
	 * 		key del nuevo fichero
	 *
	 * @return Single<String>
	 */
	public static Single<String> uploadFile(Context context,
	                                        File file,
	                                        String accessKey,
	                                        String secretKey,
	                                        String uploadBucket,
	                                        String fileKey)
	{
		// Nothing is uploaded until subscription, and each subscription uploads again on a new
		// thread.
		return Single.create(new SingleOnSubscribe<String>()
		{
			@Override
			public void subscribe(@io.reactivex.annotations.NonNull final SingleEmitter<String> emitter)
			{
				ClientConfiguration clientConfiguration = new ClientConfiguration();
				// The client retries a failed request up to two more times.
				clientConfiguration.setMaxErrorRetry(2);

				AmazonS3Client amazonS3Client = new AmazonS3Client(new BasicAWSCredentials(accessKey, secretKey),
						clientConfiguration);
				amazonS3Client.setRegion(Region.getRegion(Regions.EU_WEST_1));
				// A storage other than S3's own (eventelling.s3Endpoint) is reached by path-style addresses.
				if (System.getProperty(ENDPOINT) != null)
				{
					amazonS3Client.setEndpoint(System.getProperty(ENDPOINT));
					amazonS3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
				}
				// The public-read ACL lets the returned URL be fetched without credentials.
				PutObjectRequest putObjectRequest = new PutObjectRequest(uploadBucket, fileKey, file).withCannedAcl(CannedAccessControlList.PublicRead);
				putObjectRequest.setGeneralProgressListener(new ProgressListener()
				{
					@Override
					public void progressChanged(ProgressEvent progressEvent)
					{
						// 4 finishes the upload; 8 and 32 are reported as an error
						switch (progressEvent.getEventCode())
						{
							case 4:
								// The host is fixed to eu-west-1 to match the region set above.
								// Changing one requires changing the other.
								String fullPathImage = objectUrl(uploadBucket, fileKey);
								emitter.onSuccess(fullPathImage);
								break;
							case 8:
							case 32:
								emitter.onError(new AmazonS3UploadFileException(context.getResources().getString(R.string.error_enviando_fichero)));
								break;
						}
					}
				});
				// This call blocks this thread until the request ends. The URL is emitted only
				// from the listener, and an exception thrown here reaches the emitter as an error
				// unless the listener has already ended the upload.
				try
				{
					amazonS3Client.putObject(putObjectRequest);
				}
				catch (RuntimeException e)
				{
					emitter.tryOnError(e);
				}
			}
		}).subscribeOn(Schedulers.newThread());

	}

	public static class AmazonS3UploadFileException extends PopupException
	{
		public AmazonS3UploadFileException(String message)
		{
			super(message);
		}

	}
}
