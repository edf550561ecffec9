/*
 * Serializable trip offer handed to HomeBookFragment, whose view shows the areas, amount, km and
 * comment and which sends the id on accept.
 */
package com.galralia.driver.model;

import java.io.Serializable;

public class BookModel implements Serializable {
    public long id;
    public double lat;
    public double lng;
    public double dlat;
    public double dlng;
    public String pickup_area;
    public String drop_area;
    public String amount;
    public float km;
    public double dlat2;
    public double dlng2;
    public String drop2_area;
    public String comment;

}
