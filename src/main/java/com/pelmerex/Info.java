/*
 * Records an outcome as OK, warning or error, together with an optional Error object. Each state
 * setter clears the other two flags, so at most one flag is true, and a new instance has all three
 * false.
 */
package com.pelmerex;

public class Info {
    private boolean isOK = false;
    private boolean isWarning = false;
    private boolean isError = false;
    private Error error = null;

    public boolean isOK() {
        return isOK;
    }

    public void setOK() {
        this.isOK = true;
        this.isError = false;
        this.isWarning = false;
    }

    public boolean isWarning() {
        return isWarning;
    }

    public void setWarning() {
        this.isWarning = true;
        this.isError = false;
        this.isOK = false;
    }

    public boolean isError() {
        return isError;
    }

    public void setError() {
        this.isError = true;
        this.isWarning = false;
        this.isOK = false;
    }

    public Error getError() {
        return error;
    }

    /**
     * Only stores the Error object and leaves the flags unchanged; call setError() separately to
     * mark the state.
     */
    public void setError(Error error) {
        this.error = error;
    }

}
