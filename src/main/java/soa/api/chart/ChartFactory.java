/*
 * Static helpers that each return a new, unconfigured chart of one concrete kind, typed as IChart,
 * so callers set the title, data and size through the interface alone.
 */
package soa.api.chart;

public class ChartFactory {
	
    public static IChart createBarChart() {
		return new BarChart();
    }
    
    public static IChart createBar3DChart() {
		return new Bar3DChart();
    }
    
    public static IChart createArearChart() {
		return new AreaChart();
    }
    
    public static IChart createTimeSeriesChart() {
		return new TimeSeriesChart();
    }
    
    public static IChart createPieChart() {
        return new PieChart();
    }
    
    public static IChart createPie3DChart() {
        return new Pie3DChart();
    }

}
