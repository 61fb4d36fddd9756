/*
 * Carries one account's user, application and mobile device details as a bean that Jackson
 * serializes, and flattens a fixed subset of them into string rows for tabular output.
 * formatToRecord and formatToRecordSimplified build rows whose columns line up one-for-one with
 * formatHeader and formatHeaderSimplified, so a caller pairs each record method with its matching
 * header method. Both row builders turn a null field into an empty string, so every row is as wide
 * as its header whatever has been set. Update, application name, extra, password and last known
 * location appear in neither row.
 */
package soa.api.user;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import soa.api.common.Extra;
import soa.api.common.services.ResourceId;

/**
 * With NON_NULL, Jackson leaves out every field that is still null. Update is a primitive long, so
 * it is always written, as 0 when never set.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Account extends ResourceId{

	/**
	 * Primitive, so it defaults to 0 rather than null and is never dropped by the NON_NULL rule.
	 */
	private long update;
	private String	aplicationName	= null;	
	private String 	userName 		= null;
	private String 	email 			= null;
	private List <Extra> extra 		= null;
	
	private String 	mobilePlatform 		= null;
	private String 	mobileDeviceId 		= null;
	private String 	mobileDevice 		= null;
	private String 	mobileVersion 		= null;
	private String 	mobileToken 		= null;
	private String 	mobileAccessToken 	= null;
	private String 	creationDate 		= null;
	private String 	Password 			= null;
	private String [] layers			= null;
	private String lastKnownLocation	= null;
	
	public String getAplicationName() {
		return aplicationName;
	}

	public void setAplicationName(String aplicationName) {
		this.aplicationName = aplicationName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String i_sEmail) {
		this.email = i_sEmail;
	}

	public String getMobilePlatform() {
		return mobilePlatform;
	}

	public void setMobilePlatform(String mobilePlatform) {
		this.mobilePlatform = mobilePlatform;
	}

	public String getMobileDeviceId() {
		return mobileDeviceId;
	}

	public void setMobileDeviceId(String mobileDeviceId) {
		this.mobileDeviceId = mobileDeviceId;
	}

	public String getMobileDevice() {
		return mobileDevice;
	}

	public void setMobileDevice(String mobileDevice) {
		this.mobileDevice = mobileDevice;
	}

	public String getMobileVersion() {
		return mobileVersion;
	}

	public void setMobileVersion(String mobileVersion) {
		this.mobileVersion = mobileVersion;
	}

	public String getMobileToken() {
		return mobileToken;
	}

	public void setMobileToken(String mobileToken) {
		this.mobileToken = mobileToken;
	}

	public String getMobileAccessToken() {
		return mobileAccessToken;
	}

	public void setMobileAccessToken(String mobileAccessToken) {
		this.mobileAccessToken = mobileAccessToken;
	}
	
	public String [] getLayers() {
		return layers;
	}

	public void setLayers(String [] i_layers) {
		this.layers = i_layers;
	}
	
	
	public List<Extra> getExtra() {
		return extra;
	}

	public void setExtra(List<Extra> extra) {
		this.extra = extra;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}

	public long getUpdate() {
		return update;
	}

	public void setUpdate(long update) {
		this.update = update;
	}

	public String getLastKnownLocation() {
		return lastKnownLocation;
	}

	public void setLastKnownLocation(String lastKnownLocation) {
		this.lastKnownLocation = lastKnownLocation;
	}


	/**
	 * Formats the account as a record
	 * @return an array of strings whose order matches the columns of formatHeader()
	 */
	@Override
	public String [] formatToRecord(){
		
		List <String> arrFormattedValues = new ArrayList<String>();
		
		// Columns are added in formatHeader order. A null value becomes an empty string so later
		// columns never shift: a null platform gives "" at index 1, and the device still lands at
		// index 2.
		arrFormattedValues.add((getResourceId() == null ? "" : getResourceId()));
		arrFormattedValues.add((getMobilePlatform() == null ? "" : getMobilePlatform()));
		arrFormattedValues.add((getMobileDevice() == null ? "" : getMobileDevice()));
		arrFormattedValues.add((getMobileVersion() == null ? "" : getMobileVersion()));
		arrFormattedValues.add((getCreationDate() == null ? "" : getCreationDate()));
		arrFormattedValues.add((getMobileDeviceId() == null ? "" : getMobileDeviceId()));
		arrFormattedValues.add((getMobileAccessToken() == null ? "" : getMobileAccessToken()));
		arrFormattedValues.add((getMobileToken() == null ? "" : getMobileToken()));
		arrFormattedValues.add((getUserName() == null ? "" : getUserName()));
		arrFormattedValues.add((getEmail() == null ? "" : getEmail()));
		// The array is rendered with Arrays.toString, so layers {"a","b"} become the single cell
		// "[a, b]". A null array gives an empty cell.
		arrFormattedValues.add((getLayers() == null ? "" : Arrays.toString(getLayers())));

		// Always eleven entries, one per formatHeader column.
		return arrFormattedValues.toArray(new String[arrFormattedValues.size()]);
	}
	
	/**
	 * Uses the same null-to-empty rule as formatToRecord but yields only eight columns. Device id,
	 * mobile token and layers are left out, matching formatHeaderSimplified.
	 */
	public String [] formatToRecordSimplified(){
		
		List <String> arrFormattedValues = new ArrayList<String>();
		
		arrFormattedValues.add((getResourceId() == null ? "" : getResourceId()));
		arrFormattedValues.add((getMobilePlatform() == null ? "" : getMobilePlatform()));
		arrFormattedValues.add((getMobileDevice() == null ? "" : getMobileDevice()));
		arrFormattedValues.add((getMobileVersion() == null ? "" : getMobileVersion()));
		arrFormattedValues.add((getCreationDate() == null ? "" : getCreationDate()));
		arrFormattedValues.add((getMobileAccessToken() == null ? "" : getMobileAccessToken()));
		arrFormattedValues.add((getUserName() == null ? "" : getUserName()));
		arrFormattedValues.add((getEmail() == null ? "" : getEmail()));

		return arrFormattedValues.toArray(new String[arrFormattedValues.size()]);
	}


	/**
	 * Column names for formatToRecord. Rows are matched to headers by position only, so any
	 * reorder or addition here must be mirrored there.
	 */
	public static String [] formatHeader (){
		return new String [] {
			"id", "MobilePlatform", "MobileDevice", "MobileVersion", "CreationDate", "MobileDeviceId", "MobileAccessToken", "MobileToken", "UserName", "Email", "Layers"
		};
	}
	/**
	 * Column names for formatToRecordSimplified, in the same positional order as its eight values.
	 */
	public static String [] formatHeaderSimplified (){
		return new String [] {
				"id", "MobilePlatform", "MobileDevice", "MobileVersion", "CreationDate", "MobileAccessToken", "UserName", "Email"
		};
	}
}
