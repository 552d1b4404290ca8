package com.ralnotra.sdk.connectors.middleware.request;

import com.google.gson.Gson;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * A middleware request's JSON body, built field by field.
 */
public class MWJSONRequestBody extends LinkedHashMap<String, Object> {

    /**
     * Adds the market, application and version the request comes from ("connectors.Middleware"), a
     * fresh nonce, and "hash": the SHA-256 in hex of those four joined, which the middleware checks.
     */
    public void generateHash() {
        Configuration configuration = Configuration.getSharedInstance();
        String marketId = configuration.getStringForKey("connectors.Middleware.marketId");
        String application = configuration.getStringForKey("connectors.Middleware.application");
        String versionId = configuration.getStringForKey("connectors.Middleware.versionId");
        String nonce = UUID.randomUUID().toString();
        put("marketId", marketId);
        put("application", application);
        put("versionId", versionId);
        put("nonce", nonce);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((marketId + application + versionId + nonce).getBytes(Charset.forName("UTF-8")));
            put("hash", String.format("%064x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
