package com.alx.data.simulation.model;


public interface IFactory extends IDC {
}
