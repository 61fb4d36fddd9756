package soa.api.platform.core;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * User related information default implementation
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class UserAccount implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java serialization compatible when fields are added to this
	 * class.
	 */
	private static final long serialVersionUID = -7150697383571997786L;
	
    /** User Name - (Login name) */
    private String userName = null;
    /** User Email address. */
    private String email = null;
    /** User generic piece of extra information. */
    private String extra = null;
    /** User Mobile platform. */
    private String mobilePlatform = null;
    /** User Mobile device ID. */
    private String mobileDeviceId = null;
    /** User Mobile Device **/
    private String mobileDevice = null;
    /** User Mobile Version */
    private String mobileVersion = null;
    /** User Mobile Token. */
    private String mobileToken = null;
    /** User Mobile AccessToken. */
    private String mobileAccessToken = null;
    /** User generic piece of extra information. */
    private String mobileExtra = null;    
    /** Mobile Device assigned User id **/
    private long idUser;
    /** Mobile Device Application id  **/
    private long idApplication;
    /** Mobile Device account id  **/
    private long idAccount;
    
    /**
     * Only the no-argument constructor exists; every field is filled through its setter.
     */
    public UserAccount() {
    	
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

	public void setEmail(String email) {
		this.email = email;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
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

	public String getMobileExtra() {
		return mobileExtra;
	}

	public void setMobileExtra(String mobileExtra) {
		this.mobileExtra = mobileExtra;
	}
	
	

	/**
	 * @return the idUser
	 */
	public long getIdUser() {
		return idUser;
	}

	/**
	 * @param idUser the idUser to set
	 */
	public void setIdUser(long idUser) {
		this.idUser = idUser;
	}

	/**
	 * @return the idApplication
	 */
	public long getIdApplication() {
		return idApplication;
	}

	/**
	 * @param idApplication the idApplication to set
	 */
	public void setIdApplication(long idApplication) {
		this.idApplication = idApplication;
	}

	/**
	 * @return the idAccount
	 */
	public long getIdAccount() {
		return idAccount;
	}

	/**
	 * @param idAccount the idAccount to set
	 */
	public void setIdAccount(long idAccount) {
		this.idAccount = idAccount;
	}


	
	
	

}
