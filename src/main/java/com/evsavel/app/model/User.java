/*
 * User profile holder with two static helpers. One builds a language list from saved preferences,
 * and the other finds a user's position in a list by id. toString serializes the public fields to
 * JSON through Gson.
 */
package com.evsavel.app.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evsavel.app.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLog;
import unnamed.PreferenceUtils;

public class User {

    public String fullName, userName, id, avatar, hometownId;
    public String newUser;


    public User(String fullName, String userName, String id, String avatar) {
        this.fullName = fullName;
        this.userName = userName;
        this.id = id;
        this.avatar = avatar;
    }

    /**
     * The hometown id comes third here, where the other constructor takes the id, so check
     * argument order at call sites.
     */
    public User(String fullName, String userName, String hometownId, String id, String avatar) {
        this.fullName = fullName;
        this.userName = userName;
        this.id = id;
        this.avatar = avatar;
        this.hometownId = hometownId;
    }

    public static String[] getLanguagesICanRead(Context context)
    {
        String myLangsString = PreferenceUtils.getString(context,"my_langs", "");
        AppLog.logInfo("Loading myLangs " + myLangsString);
        // Stored entries are joined with '-'; an empty preference splits into one empty string,
        // which the next check catches.
        String[] myLangs = myLangsString.split("-");

        if (myLangs.length == 1 && myLangs[0].trim().isEmpty()) {
            return new String[] {context.getResources().getString(R.string.text_languages_one_item)};
        } else {
            List<String> myLangsList = new ArrayList<>();
            // The resource string heads the list, and stored entries equal to it are skipped so it
            // is not repeated; "en-fr" gives that string, then en, then fr.
            myLangsList.add(0, context.getResources().getString(R.string.text_languages_one_item));

            for (int i = 0; i < myLangs.length; i++)
            {
                if (!myLangs[i].equals(myLangsList.get(0)))
                {
                    myLangsList.add(myLangs[i]);
                }
            }
            myLangs = myLangsList.toArray(new String[myLangsList.size()]);
            return myLangs;
        }
    }

    /**
     * Linear search that returns the first index whose user id equals userId, skipping null
     * entries, or -1 when none matches.
     */
    public static int getUserIndex(List<User> users, String userId) {
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i) != null && users.get(i).id.equals(userId)) {
                return i;
            }
        }
        return -1;
    }

    public String getFirstName() {

        if (TextUtils.isEmpty(fullName.trim())) {
            return "";
        } else {
            String[] names = fullName.split(" ");
            // A two-letter first word is joined with the next word: "Ab Cd Ef" gives "Ab Cd",
            // while "Abc Cd" gives "Abc".
            if (names[0].length() == 2 && names.length > 1) {
                return names[0] + " " + names[1];
            } else {
                return names[0];
            }
        }
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);

    }

    public String getNewUser() {
        return newUser;
    }

    public void setNewUser(String newUser) {
        this.newUser = newUser;
    }
}
