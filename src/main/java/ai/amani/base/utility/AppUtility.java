/*
 * Static helpers that wrap strings as multipart form bodies, build random 11-character strings and
 * order Rule lists by their sort order.
 */
package ai.amani.base.utility;

import datamanager.model.customer.Rule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AppUtility {

    public static RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    /**
     * Joins the two values with a comma into one form part, e.g. ("a", "b") becomes "a,b".
     */
    public static RequestBody createPartFromString(String firstString, String secondString) {
        return RequestBody.create(MultipartBody.FORM, firstString + "," + secondString);
    }

    /**
     * Draws 11 characters from a 36-character alphabet of digits and lowercase letters, creating a
     * new Random on each call.
     */
    public static String random() {
        final String ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm";
        Random random = new Random();
        StringBuilder sb = new StringBuilder(11);
        for (int i = 0; i < 11; i++)
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        return sb.toString();
    }

    /**
     * Sorts the given list in place, ascending by getSortOrder(), and returns that same list.
     * Collections.sort is stable, so rules with equal sort orders keep their relative order, and a
     * null sort order on the left operand throws NullPointerException.
     */
    public static ArrayList<Rule> sort(ArrayList<Rule> ruleArrayList) {
        Collections.sort(ruleArrayList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                Rule rule1 = (Rule) o1;
                Rule rule2 = (Rule) o2;
                return rule1.getSortOrder().compareTo(rule2.getSortOrder());
            }
        });
        return ruleArrayList;
    }

}
