/*
 * Result of an ILambda run: the id inherited from ResourceId plus a string map; Jackson leaves
 * null properties out of the JSON, so the map is omitted until it is set.
 */
package soa.api.lambda;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.HashMap;
import java.util.Map;

import soa.api.common.services.ResourceId;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class LambdaExecuted extends ResourceId
{
    private Map<String,String> values = null;

    public LambdaExecuted(){}

    public LambdaExecuted(String id) {
        super(id);
    }

    public Map<String,String> getValues() {
        return values;
    }

    public void setValues(Map<String,String> values) {
        this.values = values;
    }

    public void addValue(String key, String value)
    {
        // The map is created lazily, so getValues returns null until the first addValue or
        // setValues.
        if (this.values == null)
        {
            this.values = new HashMap<String,String>();
        }
        this.values.put(key, value);
    }

    public String getValue(String key)
    {
        return this.values != null ? this.values.get(key) : null;
    }

}
