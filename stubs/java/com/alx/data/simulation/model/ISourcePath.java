package com.alx.data.simulation.model;


public interface ISourcePath {
}
