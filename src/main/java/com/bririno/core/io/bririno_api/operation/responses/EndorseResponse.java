/*
 * Response wrapper whose result object holds one endorse boolean, read from the JSON key result.
 * If the key is absent, result stays null, so callers must check it before calling isEndorse.
 */
package com.bririno.core.io.bririno_api.operation.responses;

import com.google.gson.annotations.Expose;
import com.bririno.core.io.RetrofitResponse;

public class EndorseResponse extends RetrofitResponse {

    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * A static nested class, so Gson can create it without an enclosing EndorseResponse instance.
     * A missing endorse key leaves false.
     */
    public static class Result {
        @Expose
        private boolean endorse;

        public boolean isEndorse() {
            return endorse;
        }

        public void setEndorse(boolean endorse) {
            this.endorse = endorse;
        }
    }
}
