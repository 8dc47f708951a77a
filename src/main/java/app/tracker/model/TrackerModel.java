/*
 * Location sample stored in Firebase; PropertyName binds each field to the database key of the
 * same name.
 */
package app.tracker.model;

import com.google.firebase.database.PropertyName;

public class TrackerModel {

	/**
	 * Firebase needs this no-argument constructor to deserialize snapshots into the class.
	 */
	public TrackerModel() {}

	@PropertyName("latitude")
	public double latitude;

	@PropertyName("longitude")
	public double longitude;

	@PropertyName("accuracy")
	public float accuracy;

	@PropertyName("receiverId")
	public int receiverId;

	@PropertyName("timestamp")
	public long timestamp;

	@Override
	public String toString() {
		return "TrackerModel{" +
				"lat=" + latitude +
				", lon=" + longitude +
				", receiverId=" + receiverId +
				", timestamp=" + timestamp +
				", accuracy=" + accuracy +
				'}';
	}
}
