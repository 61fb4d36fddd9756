/*
 * Contract for code that takes string inputs and returns a LambdaExecuted result.
 */
package soa.api.lambda;

import java.util.Map;

public interface ILambda
{
    public LambdaExecuted execute(Map<String,String> inputValues);
}
