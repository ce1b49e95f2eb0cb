/*
 * Holds one hotel's website, name and phone, read directly by HotelAdapter's row binding.
 */
package com.cyrabex.tada;

/**
 * One row of a city's table in Hotel.db: the hotel's website, name and phone number.
 */
public class Hotel {
    String website;
    String name;
    String phone;

    public Hotel(String website, String name, String phone) {
        this.website = website;
        this.name = name;
        this.phone = phone;
    }
}
