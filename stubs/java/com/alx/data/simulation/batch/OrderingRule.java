package com.alx.data.simulation.batch;


public class OrderingRule {
}
