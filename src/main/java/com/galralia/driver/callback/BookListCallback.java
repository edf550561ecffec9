package com.galralia.driver.callback;

import com.galralia.driver.model.BookModel;

import java.util.List;

/**
 * The GetTrips answer, read with Gson: {"success": true, "status": "success", "books": [...]} when
 * bookings wait near the driver, and success false with status "0" when none do.
 */
public class BookListCallback {

    private boolean success;

    public String status;

    public List<BookModel> books;

    public boolean isSuccess() {
        return success;
    }
}
