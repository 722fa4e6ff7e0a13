package com.bririno.core.io.bririno_api.model;

/**
 * Coach data of a user; no field of it is read by the app.
 */
public class Coach {
}
