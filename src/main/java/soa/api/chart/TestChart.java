/*
 * Exercises the fluent chart API: for each chart kind it calls a ChartFactory method, fills a
 * dataset through createDataset and chained addValue calls, then sets the title, axis labels,
 * size, legend and tooltips. Nothing is rendered, and any exception is passed to ErrorLogger.log.
 */
package soa.api.chart;

import unnamed.ErrorLogger;

public class TestChart {

	public static void main(String[] args) {
		try {
			IChart chart = ChartFactory.createBarChart();
			// createDataset returns the Dataset, not the chart, so the value chain continues on
			// the dataset, and the chart settings need a separate chain that starts from chart.
			chart.createDataset()
				 .setName("Drinks")
				 .addValue(26, "Drinks","Fanta")
				 .addValue(30, "Drinks","Cocacola")
				 .addValue(57, "Drinks","Sprite");
			chart.setTitle("Bar Chart")
			 	 .setAxisLabel("Bebidas")
			 	 .setAxisValueLabel("Consumo")
			 	 .setVerticalOrientation()
			 	 .setSize(300,250)
			 	 .setLegend()
			 	 .setTooltips();

			ChartFactory.createBar3DChart();
			chart.createDataset()
				 .setName("Drinks")
				 .addValue(26, "Drinks","Fanta")
				 .addValue(30, "Drinks","Cocacola")
				 .addValue(57, "Drinks","Sprite");
			chart.setTitle("Bar 3D Chart")
			 	 .setAxisLabel("Bebidas")
			 	 .setAxisValueLabel("Consumo")
			 	 .setVerticalOrientation()
			 	 .setSize(300,250)
			 	 .setLegend()
			 	 .setTooltips();

			// Two series, Power1 and Power2, share the categories Two and Three, so each category
			// gets one value per series.
			chart = ChartFactory.createArearChart();
			chart.createDataset()
				 .setName("Power")
				 .addValue(8, "Power2","Two")
				 .addValue(6, "Power1","Two")
				 .addValue(10,"Power2","Three")
				 .addValue(18,"Power1","Three");
			chart.setTitle("Area Chart")
			 	 .setAxisLabel("Power")
			 	 .setAxisValueLabel("Valor")
			 	 .setHorizontalOrientation()
			 	 .setSize(300,250)
			 	 .setLegend()
			 	 .setTooltips();

			// Here the series argument carries a date pattern and the category carries a date
			// string written in that pattern; Dataset does no parsing of its own.
			chart = ChartFactory.createTimeSeriesChart();
			chart.createDataset()
				 .setName("Indian Population")
				 .addValue(1221223,"yyyy-MM-dd","1961-03-01")
				 .addValue(3232344,"yyyy-MM-dd","1971-03-01")
				 .addValue(4545454,"yyyy-MM-dd","1981-03-01");
			chart.setTitle("Timeseries Chart")
			 	 .setAxisLabel("Population")
			 	 .setAxisValueLabel("Año")
			 	 .setSize(300,250)
			 	 .setLegend()
			 	 .setTooltips();

            ChartFactory.createPieChart();
            // The two-argument addValue leaves the series null, giving one value per category.
            chart.createDataset()
                 .addValue(25,"Fanta")
                 .addValue(25,"Cocacola")
                 .addValue(50,"Sprite");
            chart.setTitle("Pie Chart")
                 .setAxisLabel("Bebida")
                 .setAxisValueLabel("Consumo")
                 .setSize(300,250)
                 .setLegend()
                 .setTooltips();

            ChartFactory.createPie3DChart();
            chart.createDataset()
                 .addValue(25,"Fanta")
                 .addValue(25,"Cocacola")
                 .addValue(50,"Sprite");
            chart.setTitle("Pie 3D Chart")
                 .setAxisLabel("Bebida")
                 .setAxisValueLabel("Consumo")
                 .setSize(300,250)
                 .setLegend()
                 .setTooltips();
            
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
	}
	
}
