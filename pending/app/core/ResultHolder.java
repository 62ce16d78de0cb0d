/*
 * Holds one LoginParamsMapper, fixed at construction.
 */
package app.core;

public final class ResultHolder {
    public final LoginParamsMapper state;

    public ResultHolder(LoginParamsMapper loginParamsMapper) {
        this.state = loginParamsMapper;
    }
}
