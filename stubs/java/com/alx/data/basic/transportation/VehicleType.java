package com.alx.data.basic.transportation;


public class VehicleType {
}
