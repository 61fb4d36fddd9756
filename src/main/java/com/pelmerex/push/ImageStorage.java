/*
 * Saves bitmaps as JPEG files in a hidden .fileRepository folder at the root of external storage
 * and finds them again by name. saveToSdCard adds .jpg to the name it is given, while getImage
 * uses the name as given. For that reason checkIfImageExists adds the leading slash and .jpg
 * itself before calling getImage.
 */
package com.pelmerex.push;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.ErrorLogger;

public class ImageStorage {
	
	/**
	 * Returns "success" once the JPEG is written at quality 90, or null when a file with that name
	 * already exists or writing throws; existing files are never overwritten.
	 */
	public static String  saveToSdCard(Bitmap bitmap, String filename) {
	      
		String stored = null;

	    File sdcard = Environment.getExternalStorageDirectory() ;

	    File folder = new File(sdcard.getAbsoluteFile(), ".fileRepository");
	    folder.mkdir();
	    File file = new File(folder.getAbsoluteFile(), filename + ".jpg") ;
	    if(file.exists())
	    	return null;
	    
	    try {
	           FileOutputStream out=new FileOutputStream(file);
	           bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
	           out.flush();
	           out.close();
	           
	           stored = "success";
	    } catch(Exception e) {
	    	ErrorLogger.log(e);
	    }
	      
	    return stored;
	}
	
	public static File getImage(String imagename){
		File mediaImage = null;
		try {
			String root = Environment.getExternalStorageDirectory().toString();
			File myDir = new File(root);
			
			if(!myDir.exists())
				return null;
			
			mediaImage = new File(myDir.getPath() +  "/.fileRepository/" + imagename);
	   	} 
		catch(Exception e) {
			ErrorLogger.log(e);
		}
		
		return mediaImage; 
	}
	
	public static boolean checkIfImageExists(String imagename){
		File mediaImage = getImage("/" + imagename + ".jpg");
		String imagePath = mediaImage.getAbsolutePath();
		boolean exists = false;
		
		try{
			// An image counts as present only when the file exists and also decodes to a bitmap,
			// so a truncated file reports false.
			if(mediaImage.exists() && BitmapFactory.decodeFile(imagePath) != null)
				exists = true;
		}
		catch(Exception e){
			
		}
		
		return exists;
	}
}
