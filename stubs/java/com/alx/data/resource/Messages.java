// Stand-in for the host's message keys: each constant is the key of an English text in messages.properties.
package com.alx.data.resource;


public class Messages {
	public static final String SIM_Animation_CUSTOMER_TYPE = "i18n-SIM_Animation_CUSTOMER_TYPE";
	public static final String SIM_Animation_DC_TYPE = "i18n-SIM_Animation_DC_TYPE";
	public static final String SIM_Animation_FACTORY_TYPE = "i18n-SIM_Animation_FACTORY_TYPE";
	public static final String SIM_Animation_Flowchart_BackToMap = "i18n-SIM_Animation_Flowchart_BackToMap";
	public static final String SIM_Animation_Inspect_ShowAnimation = "i18n-SIM_Animation_Inspect_ShowAnimation";
	public static final String SIM_Animation_SUPPLIER_TYPE = "i18n-SIM_Animation_SUPPLIER_TYPE";
	public static final String StatisticsNames_AlphaServiceLevelProducts = "i18n-StatisticsNames_AlphaServiceLevelProducts";
	public static final String StatisticsNames_DemandGeneratedProductsByCustomer = "i18n-StatisticsNames_DemandGeneratedProductsByCustomer";
	public static final String StatisticsNames_ELTServiceLevelProductsQ = "i18n-StatisticsNames_ELTServiceLevelProductsQ";
	public static final String StatisticsNames_FulfillmentReceivedProducts = "i18n-StatisticsNames_FulfillmentReceivedProducts";
	public static final String StatisticsNames_FulfillmentReceivedProductsByCustomer = "i18n-StatisticsNames_FulfillmentReceivedProductsByCustomer";
	public static final String StatisticsNames_FulfillmentShippedProducts = "i18n-StatisticsNames_FulfillmentShippedProducts";
	public static final String StatisticsNames_Produced = "i18n-StatisticsNames_Produced";
	public static final String StatisticsNames_RevenueFromCustomer = "i18n-StatisticsNames_RevenueFromCustomer";
	public static final String StatisticsNames_TotalCosts = "i18n-StatisticsNames_TotalCosts";
}
