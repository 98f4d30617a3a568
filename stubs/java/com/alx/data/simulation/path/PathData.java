package com.alx.data.simulation.path;


public class PathData {
}
